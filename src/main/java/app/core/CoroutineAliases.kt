@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.core

// The decompiled copies of kotlin / kotlinx-coroutines / androidx internals in app.core name the
// library types they build on under other names; these aliases point those names at the real types.

typealias ResumeToken = Any
typealias CoroutineStackFrame = kotlin.coroutines.jvm.internal.CoroutineStackFrame
internal typealias DispatchedContinuation<T> = kotlinx.coroutines.internal.DispatchedContinuation<T>
internal typealias FlowSlot<F> = kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot<F>
typealias ContinuationHandle = kotlin.coroutines.Continuation<kotlin.Unit>
internal typealias BaseTask = kotlinx.coroutines.scheduling.Task
internal typealias EventLoop = kotlinx.coroutines.EventLoop
internal typealias CancelHandler = kotlinx.coroutines.CancelHandler
typealias ElementSequence<T> = kotlin.sequences.Sequence<T>
typealias SourceIterable = Iterable<*>
typealias Collectable<T> = Iterable<T>
internal typealias RunnableQueue = androidx.lifecycle.DispatchQueue
typealias FunctionBase<R> = kotlin.Function<R>
typealias Supplier<R> = kotlin.Function<R>
typealias ResultFunction<R> = kotlin.Function<R>
typealias Topic = android.adservices.topics.Topic

// Marker supertypes the copies name whose library type is not identified; they add no members.
interface Annotated
interface ContinuationStub<T>
interface BaseMapper {
    fun registerFn(): (Any?, kotlinx.coroutines.selects.SelectInstance<*>, Any?) -> Unit
    fun processFn(): (Any?, Any?, Any?) -> Any?
}
