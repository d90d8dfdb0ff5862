/*
 * A coroutine context element, generic in S, that derives a name from a coroutine context and is
 * handed result values through onResult.
 */
package app.core

import kotlin.coroutines.CoroutineContext

public interface CoroutineNameProvider<S> : CoroutineContext.Element {

    public fun coroutineNameOf(context: CoroutineContext): String

    public fun onResult(value: Any?)
}
