/*
 * A scoped coroutine built on DelegatingContinuation that decides how a child's failure affects
 * it. The cancellation logic is reached by calling the coroutine's internal cancelImpl method by
 * name through Internals.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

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
     * A ChildCancelledException is accepted as handled without cancelling this coroutine. Any
     * other cause goes to cancelImpl, whose Boolean is returned.
     */
    override fun childCancelled(cause: Throwable): Boolean =
        cause is ChildCancelledException || Internals.call<Boolean>(this, "cancelImpl\$kotlinx_coroutines_core", cause)
}
