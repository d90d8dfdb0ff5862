package app.core;

/**
 * An empty final class with only the implicit default constructor.
 */
public final class ReservedHelpers {
}
