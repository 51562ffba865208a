package errors;

/** Thrown when the current state allows no change. */
public final class IllegalState extends RuntimeException {
}
