/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package io.flutter.plugin.common;

import java.util.HashMap;

/**
 * The messenger between the two sides. It keeps the handlers by channel name, and lets the host
 * side (the Dart side here) call a method on a channel or listen to an event channel.
 */
public final class BinaryMessenger {
    /**
     * In Flutter this is an interface passing encoded bytes; here a class holding handlers by
     * name.
     */
    public final HashMap<String, MethodChannel.MethodCallHandler> methodHandlers = new HashMap<>();
    public final HashMap<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();

    /** A null handler clears the channel. */
    public <T> void put(HashMap<String, T> handlers, String channel, T handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    private static <T> T handler(HashMap<String, T> handlers, String channel) {
        T handler = handlers.get(channel);
        if (handler == null) {
            throw new IllegalStateException("No handler on channel " + channel);
        }
        return handler;
    }

    /** Returns what the handler answers; a method it does not implement throws. */
    public Object invokeMethod(String channel, String method) {
        final Object[] answer = new Object[1];
        final boolean[] implemented = {true};
        handler(methodHandlers, channel).onMethodCall(new MethodCall(method), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = result;
            }

            @Override
            public void notImplemented() {
                implemented[0] = false;
            }
        });
        if (!implemented[0]) {
            throw new UnsupportedOperationException(method + " is not implemented on " + channel);
        }
        return answer[0];
    }

    public void listen(String channel, EventChannel.EventSink events) {
        handler(streamHandlers, channel).onListen(null, events);
    }

    public void cancel(String channel) {
        handler(streamHandlers, channel).onCancel(null);
    }
}
