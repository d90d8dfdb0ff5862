/*
 * A Runnable that pushes its block onto the scheduler's internal queue, which is read by name
 * through Internals, and then asks the scheduler to drain that queue.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

import androidx.lifecycle.DispatchQueue
import kotlin.coroutines.CoroutineContext

class DrainTask(
    @JvmField val scheduler: DispatchQueue,
    @JvmField val context: CoroutineContext,
    @JvmField val block: Runnable,
) : Runnable {
    override fun run() {
        // If offer returns false, check throws IllegalStateException and the queue is not drained.
        check(Internals.get<java.util.Queue<Runnable>>(scheduler, "queue").offer(block)) { "cannot enqueue any more runnables" }
        scheduler.drainQueue()
    }
}
