/*
 * A coroutine context of exactly one element that serves as its own key: get and minusKey match
 * only this object, and fold applies the operation to it once.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/** A context element that serves as its own key. */
internal object IdentityContextElement :
    Element,
    Key<IdentityContextElement> {

    override val key: Key<*> get() = this

    /**
     * Removing any other key leaves this element in place.
     */
    override fun minusKey(key: Key<*>): CoroutineContext = when (key) {
        this -> EmptyCoroutineContext
        else -> this
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : Element> get(key: Key<E>): E? = when (key) {
        this -> this as E
        else -> null
    }

    override fun <R> fold(
        initial: R,
        operation: (R, Element) -> R
    ): R = operation(initial, this)
}
