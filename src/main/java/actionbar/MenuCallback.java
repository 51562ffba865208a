package actionbar;

import android.view.Window;

/** Keeps the window callback that menu selections fall back to. */
public final class MenuCallback {
    /**
     * Menu selections that no fragment handles are passed on to this callback.
     */
    public final Window.Callback windowCallback;

    /**
     * The menu test passes an Activity here, since an Activity is a Window.Callback.
     */
    public MenuCallback(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
