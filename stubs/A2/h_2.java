/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package A2;

/** Handles a listener subscribing to, and cancelling, an event channel. */
public interface h_2 {
    void onListen(Object arguments, g_2 events);

    void onCancel(Object arguments);
}
