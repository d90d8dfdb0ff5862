package app.core

/**
 * Its iterator is always the shared EmptyIterator.instance.
 */
public class EmptyIterable : ElementSequence<Nothing> {
    override operator fun iterator(): Iterator<Nothing> {
        return EmptyIterator.instance
    }

    /**
     * Shared instance, so callers need not allocate their own.
     */
    companion object {
        val instance = EmptyIterable()
    }
}
