/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package io.flutter.plugin.common;

/** One method call, by its method name. */
public final class MethodCall {
    /**
     * Unlike Flutter's, this carries no arguments.
     */
    public final String method;

    public MethodCall(String method) {
        this.method = method;
    }
}
