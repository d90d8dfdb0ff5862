package app.core

import java.util.concurrent.Executor

import kotlin.coroutines.EmptyCoroutineContext

/**
 * An [Executor] that runs nothing: both executing a task and printing it fail with a [NullPointerException].
 */
internal class InlineExecutor : Executor {
    /**
     * This always throws, so no task passed to this executor ever runs.
     */
    override fun execute(runnable: Runnable) {
        val context = EmptyCoroutineContext
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }
}
