package com.meldalio.architecture.statestore.internal.managed.mode.external

import com.meldalio.lock.Lock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Awaiting value changes.
 * You can register for changes with [getDeferred] and notify about changes with [notifyChanged].
 * Notifying will complete the currently registered [Deferred] and reset it.
 * By resetting we create a new [Deferred] to wait for new events.
 * This way you get to wake up all listeners once and register for new events.
 */
internal class AwaitChange {
    private val lock = Lock()

    private var currentDeferred = CompletableDeferred<Unit>()

    /**
     * Callers must fetch this before checking for work. A notify that lands in between then
     * completes the returned deferred rather than being missed.
     */
    fun getDeferred(): Deferred<Unit> {
        return synchronized(lock) {
            currentDeferred
        }
    }

    fun notifyChanged() {
        // Swap under the lock but complete outside it, so completion handlers never run while the
        // lock is held.
        val oldDeferred = synchronized(lock) {
            currentDeferred.also {
                currentDeferred = CompletableDeferred()
            }
        }

        oldDeferred.complete(Unit)
    }
}
