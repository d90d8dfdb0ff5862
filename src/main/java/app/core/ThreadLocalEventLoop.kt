/*
 * Lazily creates one event loop per thread: the first currentEventLoop read on a thread creates it
 * and stores it in the thread-local, and later reads on that thread return the same instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

internal object ThreadLocalEventLoop {
    @JvmField
    val eventLoopHolder: ThreadLocal<EventLoop?> = ThreadLocal()

    val currentEventLoop: EventLoop
        get() {
            val eventLoop = eventLoopHolder.get()
            return if (eventLoop == null) {
                val newEventLoop = kotlinx.coroutines.createEventLoop()
                eventLoopHolder.set(newEventLoop)
                newEventLoop
            } else {
                eventLoop
            }
        }
}
