/*
 * Wraps another Store, passing dispatch and currentState straight through, and wraps the
 * delegate's state flow so each collection is counted under a lock; the subclass hooks run inside
 * that lock, on the collecting coroutine.
 */
package com.meldalio.architecture.statestore.builder

import com.meldalio.architecture.statestore.Store
import com.meldalio.lock.Lock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Decorates a Store by calling onStartCollecting when the first collector of the State flow starts
 * and onStopCollecting when the last active collector ends.
 */
abstract class StateFlowCollectDecorator <A: Any, S: Any>  (
    protected val delegate: Store<A, S>,
) : Store<A,S> {

    private var activeCollectors = 0
    private val activeCollectorsLock = Lock()

    override val state: Flow<S> = flow {
        onCollectorStarted()
        try {
            emitAll(delegate.state)
        } finally {
            // Runs in finally so cancellation or an error in the delegate flow still decrements
            // the count.
            onCollectorEnded()
        }
    }

    private fun onCollectorStarted() {
        synchronized(activeCollectorsLock) {
            // The hook fires before the increment, still inside the lock; for example, two
            // collectors step the count 0→1 (start fires), 1→2, then 2→1 and 1→0 (stop fires).
            if (activeCollectors == 0) {
                onStartCollecting()
            }
            activeCollectors++
        }
    }

    private fun onCollectorEnded() {
        synchronized(activeCollectorsLock) {
            activeCollectors--
            if (activeCollectors == 0) {
                onStopCollecting()
            }
        }
    }

    override fun dispatch(action: A) = delegate.dispatch(action)

    override val currentState: S get() = delegate.currentState

    protected abstract fun onStartCollecting()

    protected abstract fun onStopCollecting()

}
