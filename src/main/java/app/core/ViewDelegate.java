/*
 * A single initialize call that takes no arguments and returns nothing.
 */
package app.core;

/** The delegate ObserverBase initializes; the library type behind it is not identified. */
public interface ViewDelegate {
    void initialize();
}
