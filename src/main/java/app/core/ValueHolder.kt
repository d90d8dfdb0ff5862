package app.core

/**
 * Read-only to callers; an implementer may compute value on each access.
 */
public interface ValueHolder<T> {
    /**
     * The current value.
     */
    public val value: T
}
