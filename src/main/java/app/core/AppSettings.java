/*
 * A holder that cannot be instantiated and exposes one static int, which is 0 until something
 * assigns it.
 */
package app.core;

/** Holder of the static MultiAdapter reads. */
public final class AppSettings {
    private AppSettings() {
    }

    /** A static value the preference-change case of MultiAdapter reads and does not use; the library field behind it is not identified. */
    public static int current;
}
