/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;

/** A plugin: told when it is added to the engine and when it is removed. */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /** The binding handed to a plugin when it is added to the engine. */
    final class FlutterPluginBinding {
        public final BinaryMessenger binaryMessenger;

        public FlutterPluginBinding(BinaryMessenger binaryMessenger) {
            this.binaryMessenger = binaryMessenger;
        }
    }
}
