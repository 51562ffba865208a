package coroutine;

import app.library.TaggedHolder;

/**
 * Holds one shared sentinel, made once when the class loads.
 */
public final class EmptyCoroutineContext {
    /** Stands for null where null can't be stored; prints as <NULL>. */
    public static final TaggedHolder nullSymbol = new TaggedHolder(27, "NULL");
}
