package com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.internal

import com.meldalio.cgm.common.entity.connection.ActionsCancelledException
import com.meldalio.lock.Lock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Runs actions and keeps track of the ones that have not finished yet.
 *
 * Provides methods to execute actions and to cancel all ongoing operations.
 */
internal class ActionArbiter(private val scope: CoroutineScope) {

    /**
     * Lock used for the thread-safe synchronization of the [activeActions] map.
     */
    private val lock = Lock()

    /**
     * Maps operations to their coroutine jobs, which represents started but not yet finished operations
     * that can be cancelled.
     */
    private val activeActions = LinkedHashMap<CompletableDeferred<*>, Job>()

    /**
     * Executes an operation.
     *
     * Waits for the operation to fully finish before returning.
     *
     * @param job The job added to the context the action runs in.
     * @param action The action to execute.
     */
    suspend fun <T> execute(job: Job, action: suspend () -> Result<T>): T {
        val operationDeferred = CompletableDeferred<Result<T>>()
        // The passed job replaces the scope's job in the context, so the action runs as a child of
        // job and is cancelled whenever job is.
        val actionJob = CoroutineScope(scope.coroutineContext + job).async { action() }
        synchronized(lock) {
            activeActions[operationDeferred] = actionJob
        }
        // This removal runs however the operation ends. After cancelAll has already removed the
        // entry, it finds nothing and leaves the map unchanged.
        operationDeferred.invokeOnCompletion {
            synchronized(lock) {
                activeActions.remove(operationDeferred)
            }
        }
        // Cancellation of the action cancels the operation; any other failure completes it with
        // that exception, which await then rethrows.
        actionJob.invokeOnCompletion { exception ->
            if (exception == null) {
                // A null exception means the job completed normally, so getCompleted returns its
                // result without throwing.
                operationDeferred.complete(actionJob.getCompleted())
            } else if (exception is CancellationException) {
                operationDeferred.cancel(exception)
            } else {
                operationDeferred.completeExceptionally(exception)
            }
        }

        // waits for the operation to complete
        return operationDeferred.await().getOrThrow()
    }

    fun cancelAll() {
        synchronized(lock) {
            val iterator = activeActions.entries.iterator()
            while (iterator.hasNext()) {
                val (activeOperation, operationJob) = iterator.next()
                // The entry is removed through the iterator first because completing the operation
                // runs the removal handler on this thread while the lock is held.
                iterator.remove()
                val operationsCancelledException =
                    ActionsCancelledException("All actions cancelled.")
                // The waiting caller is completed before its job is cancelled, so the later
                // cancellation cannot change the outcome.
                activeOperation.completeExceptionally(operationsCancelledException)
                operationJob.cancel()
            }
        }
    }
}
