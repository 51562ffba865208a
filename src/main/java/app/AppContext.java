package app;

import android.content.Context;

/** The application context, set when MainActivity starts. */
public final class AppContext {
    /**
     * Null until MainActivity starts, so read it only after the activity is set up.
     */
    public static Context context;
}
