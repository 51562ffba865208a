package window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import layout.WindowLayoutCallback;

import runtime.ClassReference;

/**
 * The handler of a Consumer proxy: accept with a value of the referenced class goes to the
 * callback. equals, hashCode and toString answer for the proxy itself, so that the target can find
 * and remove it.
 */
public final class WindowLayoutProxy implements InvocationHandler {
    public final ClassReference classReference;
    public final WindowLayoutCallback callback;

    public WindowLayoutProxy(ClassReference classReference, WindowLayoutCallback callback) {
        this.classReference = classReference;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        // A method with no parameters gets null args, so count that as zero.
        int count = args == null ? 0 : args.length;
        // A value of another class, or a null value, is not delivered and falls through to the
        // throw.
        if (name.equals("accept") && count == 1 && this.classReference.jClass.isInstance(args[0])) {
            this.callback.onWindowLayoutChanged(args[0]);
            return null;
        }
        if (name.equals("equals") && count == 1) {
            // Identity equality lets a remove call find this exact proxy in the target's list.
            return proxy == args[0];
        }
        if (name.equals("hashCode") && count == 0) {
            // The identity hash agrees with the identity equals above.
            return System.identityHashCode(proxy);
        }
        if (name.equals("toString") && count == 0) {
            return "WindowLayoutProxy@" + Integer.toHexString(System.identityHashCode(proxy));
        }
        // Any other method ends here, including accept with a value of the wrong type.
        throw new UnsupportedOperationException("Unexpected call " + method + " with " + count + " arguments");
    }
}
