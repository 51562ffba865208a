/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
    /** Told of each new intent the activity receives. */
    interface NewIntentListener {
        boolean onNewIntent(Intent intent);
    }
}
