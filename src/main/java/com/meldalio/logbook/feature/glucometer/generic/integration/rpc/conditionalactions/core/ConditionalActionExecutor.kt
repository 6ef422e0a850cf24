/*
 * Keeps a mutex-guarded list of conditional actions and, for a given trigger type, runs each
 * matching action whose condition currently holds.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class ConditionalActionExecutor {

    private val mutex = Mutex()
    /**
     * Kept in insertion order, which is also the run order; duplicates are allowed.
     */
    private val actions = mutableListOf<ConditionalAction>()

    suspend fun addAction(action: ConditionalAction) {
        mutex.withLock {
            actions.add(action)
        }
    }

    suspend fun clear() {
        mutex.withLock {
            actions.clear()
        }
    }

    suspend fun size() = mutex.withLock { actions.size }

    /**
     * Actions stay registered after running, so every call re-evaluates them, and the lock is held
     * for the whole pass.
     */
    suspend fun tryRunActions(type: ConditionalActionTriggerType) {
        mutex.withLock {
            actions.forEach { action ->
                if (action.triggerTypes.contains(type)) action.tryRun()
            }
        }
    }
}
