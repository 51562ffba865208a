/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package io.flutter.plugin.platform;

/** The binding handed to a plugin when it is added to the engine; i is the messenger. */
public final class k_2 {
    public final Object i;

    public k_2(Object messenger) {
        this.i = messenger;
    }
}
