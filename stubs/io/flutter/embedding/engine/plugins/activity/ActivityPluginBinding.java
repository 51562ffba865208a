/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

import java.util.HashSet;

/** The binding handed to activity-aware plugins: the Activity and its new-intent listeners. */
public final class ActivityPluginBinding {
    /**
     * In Flutter this is an interface, not a class.
     */
    public final Activity activity;
    public final HashSet<PluginRegistry.NewIntentListener> newIntentListeners = new HashSet<>();

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }
}
