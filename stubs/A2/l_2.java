/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package A2;

/** The answer to one method call: a value, or not implemented. */
public interface l_2 {
    void b(Object result);

    void c();
}
