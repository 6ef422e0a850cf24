package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.time.TimeRange
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A coroutine-safe queue that ensures tasks are executed sequentially.
 *
 * Ensures that only a single task at a time is running and
 * upcoming tasks are delayed until the previous one completed.
 *
 * Additionally, based on [TimeRange] tasks can be conflated and reused inside the queue.
 *
 */
class SyncQueue {
    private val mutex = Mutex()
    private val queue = mutableListOf<TaskInfo>()

    data class TaskInfo(val timeRange: TimeRange, val syncTask: suspend () -> Unit, val onCompleted: CompletableDeferred<Unit> = CompletableDeferred())

    /**
     * Adds a task to the Queue. Returns only after the task has been executed.
     * @param timeRange [TimeRange] the given task works with - used for conflation.
     * @param syncTask the suspending work which will be added to the queue.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun add(timeRange: TimeRange, syncTask: suspend () -> Unit) {
        when (val execution = mutex.withLock {
            // An equal TimeRange reuses the queued task, and this caller's syncTask never runs.
            val existingTaskInfo = queue.firstOrNull {
                it.timeRange == timeRange
            }
            if (existingTaskInfo == null) {
                // Snapshot every queued completion under the lock so this task waits for all tasks
                // added before it, whatever their outcome.
                val previousTasksCompletables = queue.map { it.onCompleted }
                TaskInfo(timeRange, syncTask).also {
                    queue.add(it)
                }.let {
                    TaskExecution.Execute(previousTasksCompletables, it)
                }
            } else {
                TaskExecution.Conflate(existingTaskInfo)
            }
        }) {
            is TaskExecution.Execute -> {
                val result = runCatching {
                    execution.previousTasksCompletables.forEach { it.join() }
                    execution.taskInfo.syncTask()
                }
                // Removal and completion must happen even if the caller is cancelled. Otherwise
                // conflated callers would hang and later tasks would wait on this entry forever.
                withContext(NonCancellable) {
                    mutex.withLock {
                        queue.remove(execution.taskInfo)
                        result.exceptionOrNull().let {
                            if (it == null) {
                                execution.taskInfo.onCompleted.complete(Unit)
                            } else {
                                execution.taskInfo.onCompleted.completeExceptionally(it)
                            }
                        }
                    }
                }
                result.getOrThrow()
            }

            is TaskExecution.Conflate -> {
                execution.existingTaskInfo.onCompleted.run {
                    join()
                    // A cancelled task is re-queued; otherwise its outcome is shared
                    if (getCompletionExceptionOrNull() is CancellationException) {
                        // The cancelled entry is removed before it completes, so this call queues
                        // afresh or joins another re-queued task.
                        add(timeRange, syncTask)
                    } else {
                        await()
                    }
                }
            }
        }
    }

    internal fun getItemsInQueue() = queue.size

    sealed interface TaskExecution {
        data class Execute(val previousTasksCompletables: List<CompletableDeferred<Unit>>, val taskInfo: TaskInfo) : TaskExecution
        data class Conflate(val existingTaskInfo: TaskInfo) : TaskExecution
    }
}
