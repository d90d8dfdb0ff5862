/*
 * Provides a generic no-op FailableLongToIntFunction and a helper that maps any long to zero.
 */
package app.core;

import org.apache.commons.lang3.function.FailableLongToIntFunction;

/**
 * Helpers for {@link FailableLongToIntFunction}.
 */
@SuppressWarnings("unchecked")
public final class FailableFunctions<E extends Throwable> {

    public static <E extends Throwable> FailableLongToIntFunction<E> nop() {
        return FailableLongToIntFunction.NOP;
    }

    /**
     * Returns 0 for every input value.
     */
    public static int toIntOrZero(final long value) throws Throwable {
        return 0;
    }
}
