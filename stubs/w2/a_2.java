/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package w2;

import io.flutter.plugin.platform.k_2;

/** A plugin: b when added to the engine, i when removed. */
public interface a_2 {
    void b(k_2 binding);

    void i(k_2 binding);
}
