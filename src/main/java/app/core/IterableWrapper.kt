/*
 * Exposes any Iterable as Iterable<Any?> by iterating its source directly.
 */
package app.core

class IterableWrapper(source: Iterable<*>) : Iterable<Any?> {
    @JvmField
    val source: Iterable<*> = source

    override operator fun iterator(): Iterator<Any?> = source.iterator()
}
