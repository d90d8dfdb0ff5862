package app.core;

/** R8-merged static helpers library code calls: the ML Kit enum lookup ValueFilter (a protobuf enum verifier) asks, and guava's argument check. */
public final class BarcodeFlags {
    private BarcodeFlags() {
    }

    /** The number of a known value, 0 for an unknown one; which enum it reads is not identified, so every value counts as known. */
    public static int lookup(int value) {
        return value;
    }

    /** Guava's Preconditions.checkArgument, merged here by R8. */
    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }
}
