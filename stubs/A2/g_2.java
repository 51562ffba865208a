/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package A2;

/** Delivers events to the listener of an event channel. */
public interface g_2 {
    void a(Object event);
}
