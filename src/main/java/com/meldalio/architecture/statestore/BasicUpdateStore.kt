/*
 * Keeps one state in a MutableStateFlow and replaces it via update, which runs each reducer while
 * holding both monitors, so concurrent updates apply one at a time.
 */
package com.meldalio.architecture.statestore

import com.meldalio.lock.Lock
import com.meldalio.lock.NonReentrantLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class BasicUpdateStore<State>(initialState: State) : UpdateStore<State> {

    private val updateLock = Lock()
    private val reducerLock = NonReentrantLock()

    private val stateFlow = MutableStateFlow(initialState)
    override val state: StateFlow<State>
        get() = stateFlow

    val subscriberCount: StateFlow<Int>
        get() = stateFlow.subscriptionCount

    override fun update(reducer: (State) -> State): State = synchronized(updateLock) {
        val newState = synchronized(reducerLock) {
            // JVM monitors are reentrant, so a reducer calling update on the same thread would
            // pass both locks; this flag turns that into an exception.
            if (reducerLock.isInvoking) throw IllegalStateException("Re-entering lock is not allowed!")
            reducerLock.isInvoking = true
            try {
                val oldState = stateFlow.value
                reducer(oldState)
            } finally {
                reducerLock.isInvoking = false
            }
        }

        stateFlow.value = newState
        newState
    }
}
