package app.core

import kotlin.Result

class ResumeOnCancel(
    continuation: CancellableContinuation<Unit>
) : CancelHandler() {
    @JvmField
    val continuation: Continuation<Unit> = continuation

    /**
     * Resumes normally with Unit whatever the cause, so the waiter continues instead of failing.
     */
    override fun invoke(cause: Throwable?) {
        continuation.resumeWith(Result.success(Unit))
    }
}
