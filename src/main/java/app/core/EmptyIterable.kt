/*
 * A Sequence with no elements, whose iterator is the standard library's shared empty iterator,
 * reached through suppressed internal access.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

public class EmptyIterable : Sequence<Nothing> {
    override operator fun iterator(): Iterator<Nothing> {
        return kotlin.collections.EmptyIterator
    }

    companion object {
        val instance = EmptyIterable()
    }
}
