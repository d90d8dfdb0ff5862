/*
 * A holder that cannot be instantiated; its only content is the empty nested Entry type.
 */
package app.core;

/** Holder of the registration type TaggedRunnable names. */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    /** The registration TaggedRunnable case 8 passes along; the library type behind it is not identified. */
    public static final class Entry {
    }
}
