/*
 * Runs suspend tasks passed to add one at a time, in call order: each caller appends an entry
 * under the mutex, waits for the previous entry's completion signal, runs its task, then signals
 * its own completion.
 */
package com.meldalio.dawn.sync

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SerialTaskQueue {

    private val mutex = Mutex()
    private val queue = mutableListOf<TaskInfo>()

    internal val itemsInQueue get() = queue.size

    suspend fun add(task: suspend () -> Any?) {
        val info = TaskInfo(task)
        val previous: TaskInfo?
        mutex.withLock {
            previous = queue.lastOrNull()
            queue.add(info)
        }
        try {
            // Run only after the task queued before this one has finished
            previous?.onCompleted?.await()
            info.task()
        } finally {
            withContext(NonCancellable) {
                // Waiting again here keeps the order if this caller was cancelled before the
                // previous task finished, so the next task never starts early.
                previous?.onCompleted?.await()
                mutex.withLock {
                    queue.remove(info)
                    info.onCompleted.complete(Unit)
                }
            }
        }
    }

    private data class TaskInfo(
        val task: suspend () -> Any?,
        val onCompleted: CompletableDeferred<Unit> = CompletableDeferred(),
    )

}
