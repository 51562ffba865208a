/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package A0;

/** One method call; h_2 is the method name. */
public final class f_2 {
    public final Object h_2;

    public f_2(String method) {
        this.h_2 = method;
    }
}
