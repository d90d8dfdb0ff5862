/*
 * Extension on kotlinx.coroutines DispatchedTask that turns the task's stored state into a Result
 * and hands it to a continuation, using internal coroutine APIs, hence the suppressions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

/**
 * Resumes [delegate] with the result of this task. When [shouldResume] is set, [delegate] is a
 * [DispatchedContinuation] whose continuation is resumed within its thread context.
 */
fun <T> DispatchedTask<T>.resume(
    delegate: Continuation<T>,
    shouldResume: Boolean
) {
    // The state is taken once, and that single value feeds both the exception check and the
    // success value.
    val state: Any? = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult<T>(state))
    when (shouldResume) {
        true -> {
            // This cast throws ClassCastException if shouldResume is true but delegate is not a
            // DispatchedContinuation.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            // The returned old value is what restoreThreadContext needs later; NO_THREAD_ELEMENTS
            // means nothing was installed, so no undispatched completion is looked up.
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                delegate.continuation.resumeWith(result)
            } finally {
                // Running in finally restores the thread even when resumeWith throws; with an
                // undispatched completion present, its clearThreadContext result decides whether
                // to restore here.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        }
        else -> delegate.resumeWith(result)
    }
}
