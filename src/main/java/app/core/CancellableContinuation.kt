/*
 * Extends Continuation with three ways to resume: with a cancellation handler, through tryResume
 * returning a value that completeResume takes as a token, and through a given dispatcher.
 */
package app.core

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Cancellable continuation.
 */
public interface CancellableContinuation<T : Any?> : Continuation<T> {

    public fun resumeWithCancellation(value: T, onCancellation: Function1<Throwable, Unit>)

    public fun tryResume(value: T?, idempotent: Function1<Throwable, Unit>?): Any

    public fun completeResume(token: Any)

    public fun dispatchResume(dispatcher: CoroutineDispatcher, value: T)
}
