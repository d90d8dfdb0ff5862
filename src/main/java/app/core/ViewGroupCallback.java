package app.core;

/** Supertype named by ViewLayoutCallback; the library type behind it is not identified, so it adds nothing. */
public interface ViewGroupCallback {
}
