package app.core;

/**
 * Adds no members of its own; it only fixes T for Supplier.
 */
public interface TypedCallback<T> extends androidx.core.util.Supplier<T> {}
