package app.core;

/** Where ProfileLoadTask reads a profile from; the library type behind it is not identified, so it adds nothing. */
public interface ProfileSource {
}
