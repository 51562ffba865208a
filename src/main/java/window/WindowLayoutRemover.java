package window;

import java.lang.reflect.Method;

/** Takes the listener off the target through the stored remove method. */
public final class WindowLayoutRemover {
    public final Method remove;
    public final Object target;
    public final Object listener;

    public WindowLayoutRemover(Method remove, Object target, Object listener) {
        this.remove = remove;
        this.target = target;
        this.listener = listener;
    }

    /**
     * Reflective failures from the invoke are passed on to the caller.
     */
    public void remove() throws ReflectiveOperationException {
        // Passes the same listener object that was added; the proxy's identity equals lets the
        // target match it.
        this.remove.invoke(this.target, this.listener);
    }
}
