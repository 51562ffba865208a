/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package A2;

import android.content.Intent;

/** Told of each new intent the activity receives. */
public interface q_2 {
    boolean a(Intent intent);
}
