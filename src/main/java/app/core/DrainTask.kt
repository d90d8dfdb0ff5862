package app.core

import kotlin.coroutines.CoroutineContext

class DrainTask(
    @JvmField val scheduler: RunnableQueue,
    @JvmField val context: CoroutineContext,
    @JvmField val block: Runnable,
) : Runnable {
    override fun run() {
        // Throws IllegalStateException when the queue refuses; draining runs only after a
        // successful offer.
        check(scheduler.queue.offer(block)) { "cannot enqueue any more runnables" }
        scheduler.drainQueue()
    }
}
