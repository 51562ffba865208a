/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package io.flutter.embedding.engine.plugins.activity;

/** A plugin that follows the activity: attach, reattach, detach, detach for a config change. */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();

    void onDetachedFromActivityForConfigChanges();
}
