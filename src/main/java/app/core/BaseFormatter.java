package app.core;

/** Superclass named by FormatCodes; the library type behind it is not identified, so it adds nothing. */
public abstract class BaseFormatter {
}
