/*
 * Keeps a list of conditional actions and runs those whose trigger types include a given trigger;
 * one mutex guards every access, so adds, clears, size reads and runs never interleave.
 */
package com.meldalio.core.logbook.conditionalactions

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class ConditionalActionExecutor {

    private val mutex = Mutex()

    private val actions: MutableList<ConditionalAction> = mutableListOf()

    suspend fun addAction(action: ConditionalAction): Unit = mutex.withLock {
        actions.add(action)
    }

    suspend fun clear() = mutex.withLock {
        actions.clear()
    }

    suspend fun size() = mutex.withLock {
        actions.size
    }

    /**
     * Actions are checked in the order they were added; an action added twice runs twice.
     */
    suspend fun tryRunActions(triggerType: ConditionalActionTriggerType) = mutex.withLock {
        actions.forEach {
            if (it.triggerTypes.contains(triggerType)) {
                it.tryRun()
            }
        }
    }
}
