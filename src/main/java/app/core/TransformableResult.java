package app.core;

/** The value a ResultTransform maps; the library type behind it is not identified, so it adds nothing. */
public interface TransformableResult {
}
