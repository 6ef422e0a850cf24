package com.meldalio.logbook.common.historysync

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This class is a generic way to get the latest value if multiple threads call a suspend function.
 * All callers waiting on the same run of the [action] receive the same value.
 */
class LatestValueCall<R>(
    private val scope: CoroutineScope,
    private val onStartProcessing: () -> Unit = {},
    private val onStopProcessing: (Result<R>) -> Unit = {},
    private val action: suspend () -> R,
) {
    // Non-null while a process loop runs. It is read and written only under the mutex, so at most
    // one loop exists.
    private var job: Job? = null

    private val awaiters = mutableListOf<CompletableDeferred<R>>()
    private val mutex = Mutex()

    suspend operator fun invoke(): R {
        return scheduleAction().await()
    }

    private suspend fun scheduleAction(): CompletableDeferred<R> =
        mutex.withLock {
            val scheduledAction = CompletableDeferred<R>()

            awaiters.add(scheduledAction)

            startProcessing()

            scheduledAction
        }

    private suspend fun startProcessing() {
        if (job == null) {
            onStartProcessing()

            job = scope.launch { process() }
        }
    }

    private suspend fun process() {
        while (true) {
            val currentAwaiters =
                mutex.withLock {
                    awaiters.toList()
                }

            // Runs outside the lock so callers arriving meanwhile can enqueue and force another
            // round.
            val result = runCatching { action() }

            // notify the awaiters unless new ones arrived while the action was running
            val shouldFetchAgain = newAwaitersEnqueued(currentAwaiters, result)

            if (shouldFetchAgain.not()) {
                break
            }
        }
    }

    private suspend fun newAwaitersEnqueued(
        currentAwaiters: List<CompletableDeferred<R>>,
        result: Result<R>,
    ): Boolean {
        return mutex.withLock {
            // Awaiters only grow until cleared below, so any difference means callers joined
            // mid-run. They and the earlier awaiters all wait for the next run's result.
            val shouldFetchAgain = awaiters != currentAwaiters

            // iff no new awaiters have been enqueued
            if (shouldFetchAgain.not()) {
                onStopProcessing(result)

                awaiters.forEach { awaiter ->
                    result.exceptionOrNull()
                        ?.let {
                            awaiter.completeExceptionally(it)
                        } ?: awaiter.complete(result.getOrThrow())
                }

                // reset the state for the next action
                awaiters.clear()
                // Reset under the same lock used for enqueueing, so the next call launches a fresh
                // job.
                job = null
            }

            shouldFetchAgain
        }
    }
}
