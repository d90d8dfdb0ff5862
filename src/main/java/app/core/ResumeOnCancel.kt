/*
 * A cancel handler that, when invoked, resumes the stored continuation successfully with Unit; the
 * cause passed in is ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

import kotlin.Result
import kotlin.coroutines.Continuation

class ResumeOnCancel(
    continuation: CancellableContinuation<Unit>
) : CancelHandler {
    @JvmField
    val continuation: Continuation<Unit> = continuation

    override fun invoke(cause: Throwable?) {
        continuation.resumeWith(Result.success(Unit))
    }
}
