package runtime;

/** A reference to a class, as WindowLayoutProxy accepts it. */
public final class ClassReference {
    /**
     * Values that are not instances of this class never reach the callback.
     */
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }
}
