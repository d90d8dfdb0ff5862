/*
 * Suppresses visibility errors and opts in to internal coroutine API so that library internals can
 * be aliased. Elsewhere in the package these simple names resolve to the real Kotlin, coroutines
 * and Android types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.core

// The copies of kotlin / kotlinx-coroutines / android internals in app.core name these library
// types by their own simple names; the aliases point those names at the real types.

typealias CoroutineStackFrame = kotlin.coroutines.jvm.internal.CoroutineStackFrame
/**
 * Kept internal because the aliased coroutine types are internal to their library.
 */
internal typealias DispatchedContinuation<T> = kotlinx.coroutines.internal.DispatchedContinuation<T>
internal typealias EventLoop = kotlinx.coroutines.EventLoop
internal typealias CancelHandler = kotlinx.coroutines.CancelHandler
typealias Topic = android.adservices.topics.Topic

// Marker supertypes the copies name whose library type is not identified; they add no members.
interface Annotated
interface ContinuationStub<T>
interface BaseMapper {
    fun registerFn(): (Any?, kotlinx.coroutines.selects.SelectInstance<*>, Any?) -> Unit
    fun processFn(): (Any?, Any?, Any?) -> Any?
}
