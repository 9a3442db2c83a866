/*
 * Runs the task at taskIndex, passing it a TaskC that carries the shared completionCounter and its
 * own index. The finally block counts the task down even when execute throws, so the group always
 * finishes.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

// Runs one task of a group; the last task to finish completes the shared completion.
class ParallelTaskRunner(
    val tasks: Array<OutputValue>,
    val taskIndex: Int,
    val remainingTasks: AtomicInteger,
    val completionCounter: CompletionCounter
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(coroutineScope: TaskScope) {
        try {
            val task = tasks[taskIndex]
            val taskCoroutine = TaskC()
            taskCoroutine.completion = completionCounter
            taskCoroutine.index = taskIndex
            task.execute(taskCoroutine)
        } finally {
            // decrementAndGet is atomic, so exactly one runner sees 0. With 3 tasks, only the
            // third to finish completes the counter.
            if (remainingTasks.decrementAndGet() == 0) {
                completionCounter.complete(null)
            }
        }
    }
}
