package app.core;

/** Supertype named by DefaultTarget and SimpleTarget; the library type behind it is not identified, so it adds nothing. */
public interface Target {
}
