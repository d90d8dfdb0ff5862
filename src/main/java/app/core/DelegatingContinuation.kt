package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public open class DelegatingContinuation<T>(
    val delegate: Continuation<T>,
    context: CoroutineContext
) : BaseCoroutine<T>(context, true), CoroutineStackFrame {

    override fun resumeInternal(o: Any?) {
        // resume through the intercepted delegate, honouring cancellation
        val intercepted = ContinuationUtils.intercepted(delegate)
        SupportUtils.resumeCancellableWith(null, o.toState(), intercepted)
    }

    /**
     * Resumes the delegate straight away, without interception or cancellation checks.
     */
    override fun resumeDirect(o: Any?) {
        delegate.resumeWith(o.toState())
    }

    @Suppress("DEPRECATED_CALLABLE_ADDITION")
    final override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame

    /**
     * This continuation adds no stack trace element of its own.
     */
    final override fun getStackTraceElement(): StackTraceElement? = null

    @Suppress("PropertyName")
    public final override val isTrackedCancellable: Boolean get() = true
}
