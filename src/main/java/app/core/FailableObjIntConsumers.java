/*
 * Helpers for object-int consumers: nop returns the library's shared no-op instance, and
 * acceptOrThrow ignores its arguments even though it declares Throwable.
 */
package app.core;

import org.apache.commons.lang3.function.FailableObjIntConsumer;

public final class FailableObjIntConsumers<T, E extends Throwable>
{
    public static <T, E extends Throwable> FailableObjIntConsumer<T, E> nop()
    {
        return FailableObjIntConsumer.NOP;
    }

    public static void acceptOrThrow(Object t, int u) throws Throwable
    {
        // Does nothing.
    }
}
