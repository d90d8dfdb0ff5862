/*
 * Static helpers around Commons Lang's FailableIntToLongFunction: applyAsLong maps every int to 0,
 * and nop returns the library's shared NOP function for any E.
 */
package app.core;

import org.apache.commons.lang3.function.FailableIntToLongFunction;

public final class FailableIntToLongs<E extends Throwable> {

    public FailableIntToLongs() {
    }

    public static long applyAsLong(int value) throws Throwable {
        return 0L;
    }

    public static <E extends Throwable> FailableIntToLongFunction<E> nop() {
        return FailableIntToLongFunction.NOP;
    }
}
