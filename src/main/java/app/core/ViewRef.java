package app.core;

/** Type ViewInvalidateListener keeps its owner as; the library type behind it is not identified, so it adds nothing. */
public interface ViewRef {
}
