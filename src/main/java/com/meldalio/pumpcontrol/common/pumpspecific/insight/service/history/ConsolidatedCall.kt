/*
 * Lets concurrent callers share one running execution: the first caller starts the action, and
 * callers arriving while it runs await the same Deferred, getting the same result or exception.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.lock.Lock
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class ConsolidatedCall<T> {

    private var activeExecution: Deferred<T>? = null
    private val activeExecutionLock = Lock()

    suspend operator fun invoke(action: suspend () -> T): T = coroutineScope {
        val execution: Deferred<T>
        synchronized(activeExecutionLock) {
            // Later callers' action lambdas are ignored; the shared run lives in the first
            // caller's scope.
            execution = activeExecution ?: this.async { action() }.also {
                activeExecution = it
                // Clearing the slot on completion makes the next call start a fresh run.
                it.invokeOnCompletion {
                    synchronized(activeExecutionLock) {
                        activeExecution = null
                    }
                }
            }
        }
        execution.await()
    }
}
