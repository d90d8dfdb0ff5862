/*
 * A coroutine that runs in the given context, is created active and is attached to the parent job
 * found in that context. When it finishes, it hands its result back to the wrapped delegate
 * continuation. For stack traces it adds no frame of its own and points callers to the delegate's
 * frame.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public open class DelegatingContinuation<T>(
    val delegate: Continuation<T>,
    context: CoroutineContext
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {

    /**
     * afterResume passes the result through the delegate's interceptor, so the caller resumes on
     * its own dispatcher and can still be cancelled. recoverResult turns the completion state into
     * a Result for the delegate.
     */
    override fun afterResume(o: Any?) {
        // resume through the intercepted delegate, honouring cancellation
        val intercepted = delegate.intercepted()
        intercepted.resumeCancellableWith(recoverResult(o, delegate))
    }

    override fun afterCompletion(o: Any?) {
        // afterCompletion resumes the delegate directly on the current thread, without dispatching
        // again.
        delegate.resumeWith(recoverResult(o, delegate))
    }

    @Suppress("DEPRECATED_CALLABLE_ADDITION")
    final override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame

    /**
     * Returning null keeps this coroutine out of stack traces, while callerFrame links to the
     * delegate.
     */
    final override fun getStackTraceElement(): StackTraceElement? = null

    @Suppress("PropertyName")
    public final override val isScopedCoroutine: Boolean get() = true
}
