/*
 * Adapter class that reads value and replay cache from the store's current state and forwards
 * collection to the store's own state flow.
 */
package com.meldalio.logbook.common.user.usersession

import com.meldalio.architecture.statestore.StateStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes a [StateStore] as a [StateFlow]; collecting never completes normally.
 */
internal class StateStoreStateFlow<State>(
    private val store: StateStore<State>,
) : StateFlow<State> {
    override val value: State
        get() = store.state.value

    /**
     * Always holds exactly one element, the store's current value, so replay never runs empty.
     */
    override val replayCache: List<State>
        get() = listOf(this.value)

    /**
     * The Nothing return type requires this call never to return, so if the store's collect ever
     * finishes, an IllegalStateException is thrown.
     */
    override suspend fun collect(collector: FlowCollector<State>): Nothing = store.state.collect(collector).let {
        error("Can never happen")
    }
}
