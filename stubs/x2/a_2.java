/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package x2;

import l.x1_2;

/** A plugin that follows the activity: attach, reattach, detach, detach for a config change. */
public interface a_2 {
    void e(x1_2 binding);

    void f(x1_2 binding);

    void d();

    void g();
}
