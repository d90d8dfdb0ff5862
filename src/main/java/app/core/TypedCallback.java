package app.core;

/**
 * Adds no members of its own; it only fixes T for CallbackBase.
 */
public interface TypedCallback<T> extends CallbackBase<T> {}
