/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package io.flutter.plugin.common;

/** An event channel: its stream handler is kept by the messenger under the channel's name. */
public final class EventChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.put(messenger.streamHandlers, name, handler);
    }

    /** Handles a listener subscribing to, and cancelling, an event channel. */
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    /** Delivers events to the listener of an event channel. */
    public interface EventSink {
        /**
         * Flutter's EventSink also has error and endOfStream.
         */
        void success(Object event);
    }
}
