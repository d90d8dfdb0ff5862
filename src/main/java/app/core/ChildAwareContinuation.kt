package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.internal.ChildCancelledException

@Suppress("UNCHECKED_CAST")
class ChildAwareContinuation<T>(
    continuation: Continuation<T>,
    context: CoroutineContext
) : DelegatingContinuation<T>(continuation, context) {
    /**
     * A ChildCancelledException is accepted without calling cancelImpl; other causes go through
     * it.
     */
    override fun isChildCancelled(cause: Throwable): Boolean =
        cause is ChildCancelledException || cancelImpl(cause)
}
