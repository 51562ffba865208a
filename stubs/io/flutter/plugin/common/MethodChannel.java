/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package io.flutter.plugin.common;

/** A method channel: its handler is kept by the messenger under the channel's name. */
public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.put(messenger.methodHandlers, name, handler);
    }

    /** Handles the calls made on a method channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The answer to one method call: a value, or not implemented. */
    public interface Result {
        /**
         * Flutter's Result also has error, which is absent here.
         */
        void success(Object result);

        void notImplemented();
    }
}
