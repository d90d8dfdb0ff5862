/*
 * A coroutine scheduler Task that wraps a Runnable and passes its submission time and boolean flag
 * to Task. Running it simply runs the wrapped Runnable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.scheduling.Task

/**
 * A task scheduled to execute.
 */
class ScheduledTask(
    @JvmField val task: Runnable,
    time: Long,
    owner: Boolean
): Task(time, owner) {
    override fun run() {
        try {
            task.run()
        } finally {
        }
    }

    /**
     * Shows the wrapped Runnable's class name, its identity hex address, the submission time and
     * the task context.
     */
    override fun toString(): String = "Task[${task.javaClass.simpleName}@${task.hexAddress}, $submissionTime, $taskContext]"
}
