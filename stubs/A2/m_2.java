/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package A2;

/** Handles the calls made on a method channel. */
public interface m_2 {
    void u(A0.f_2 call, l_2 result);
}
