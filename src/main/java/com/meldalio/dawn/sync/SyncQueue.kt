package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Tasks are executed by time range in the order they are added.
 * If a task is added for a time range that is already queued, the task will be conflated.
 * This means that the task will not be executed and the caller will await the completion of the other task.
 * If that task is cancelled, this task will be retried.
 */
internal class SyncQueue {

    private val mutex = Mutex()
    private val queue = mutableListOf<TaskInfo>()

    suspend fun add(
        timeRange: TimeRange,
        syncTask: suspend () -> Unit,
    ) {
        // Lookup and insertion share one lock, so two callers with an equal range never both
        // execute.
        val taskExecution = mutex.withLock {
            val existingTaskInfo = queue.find { it.timeRange == timeRange }
            if (existingTaskInfo == null) {
                // Snapshot of every queued task, whatever its range, so this task starts only
                // after all earlier ones finish.
                val previousTasksCompletables = queue.map { it.onCompleted }
                val taskInfo = TaskInfo(timeRange, syncTask)
                queue.add(taskInfo)

                TaskExecution.Execute(previousTasksCompletables, taskInfo)
            } else {
                TaskExecution.Conflate(existingTaskInfo)
            }
        }

        when (taskExecution) {
            is TaskExecution.Conflate -> {
                // Wait for the existing task to finish without rethrowing its failure
                taskExecution.existingTaskInfo.onCompleted.join()

                val executionException = taskExecution.existingTaskInfo.onCompleted.getCompletionExceptionOrNull()
                // A retry goes through add again, so it may run itself or conflate with another
                // task queued since.
                if (executionException is CancellationException) {
                    // The previous sync task was cancelled, so we need to retry it
                    add(timeRange, syncTask)
                } else {
                    // Rethrow the failure of the existing task, if there was one
                    taskExecution.existingTaskInfo.onCompleted.await()
                }
            }
            is TaskExecution.Execute -> with(taskExecution) {
                // runCatching also catches CancellationException, so a cancelled task completes
                // onCompleted with it, and conflated callers then retry.
                val result = runCatching {
                    // Wait for tasks that started earlier to finish
                    previousTasksCompletables.forEach { it.join() }
                    taskInfo.syncTask()
                }
                // NonCancellable lets the entry be removed and onCompleted settled even when the
                // caller was cancelled. Without it, conflated callers and later tasks would wait
                // forever.
                withContext(NonCancellable) {
                    mutex.withLock {
                        queue.remove(taskInfo)

                        val exception = result.exceptionOrNull()
                        if (exception == null) {
                            taskInfo.onCompleted.complete(Unit)
                        } else {
                            taskInfo.onCompleted.completeExceptionally(exception)
                        }
                    }
                }
                // Rethrown only after completion is published, so waiters see the same outcome.
                result.getOrThrow()
            }
        }
    }

    sealed interface TaskExecution {
        data class Conflate(val existingTaskInfo: TaskInfo) : TaskExecution
        data class Execute(
            val previousTasksCompletables: List<CompletableDeferred<Unit>>,
            val taskInfo: TaskInfo
        ) : TaskExecution
    }

    internal val itemsInQueue get() = queue.size

    data class TaskInfo(
        val timeRange: TimeRange,
        val syncTask: suspend () -> Unit,
        val onCompleted: CompletableDeferred<Unit> = CompletableDeferred()
    )
}
