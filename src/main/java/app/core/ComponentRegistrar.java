package app.core;

/** Supertype named by EmptyRegistrar; the library type behind it is not identified, so it adds nothing. */
public interface ComponentRegistrar {
}
