/*
 * Offers two static helpers for FailableIntFunction: one ignores its int argument and returns
 * null, and one returns the library's no-op function.
 */
package app.core;

import org.apache.commons.lang3.function.FailableIntFunction;

/**
 * Static methods to utilize the org.apache.commons.lang3.function package.
 */
public final class FailableIntFunctions<R, E extends Throwable> {

    public static Object nullValue(final int x) throws Throwable { return null; }

    /**
     * Casts the shared NOP constant to the caller's type parameters, so no new function object is
     * created.
     */
    @SuppressWarnings("unchecked")
    public static <R, E extends Throwable> FailableIntFunction<R, E> nop() { return (FailableIntFunction<R, E>) FailableIntFunction.NOP; }
}
