/*
 * An identity lookup: the argument comes back unchanged, so 0 maps to 0 and 5 maps to 5.
 */
package app.core;

/** Static helper library code calls: the ML Kit enum lookup ValueFilter (a protobuf enum verifier) asks. */
public final class BarcodeFlags {
    private BarcodeFlags() {
    }

    /** The number of a known value, 0 for an unknown one; which enum it reads is not identified, so every value but 0 counts as known. */
    public static int lookup(int value) {
        return value;
    }
}
