package app.core;

/** Superclass named by TypedBase; the library type behind it is not identified, so it adds nothing. */
public abstract class GenericBase<T> {
}
