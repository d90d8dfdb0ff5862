package app.core

/**
 * A task scheduled to execute.
 */
class ScheduledTask(
    @JvmField val task: Runnable,
    time: Long,
    owner: TaskOwner
): BaseTask(time, owner) {
    override fun run() {
        try {
            task.run()
        } finally {
            // Runs even when task throws, so the owner always learns the task ended.
            taskOwner.afterTask()
        }
    }

    override fun toString(): String = "Task[${task.javaClass.simpleName}@${DebugStrings.hexAddress(task)}, $submissionTime, $taskOwner]"
}
