/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package l;

import android.app.Activity;

import java.util.HashSet;

/** The binding handed to activity-aware plugins: g is the Activity, k the new-intent listeners. */
public final class x1_2 {
    public final Object g;
    public final Object k = new HashSet();

    public x1_2(Activity activity) {
        this.g = activity;
    }
}
