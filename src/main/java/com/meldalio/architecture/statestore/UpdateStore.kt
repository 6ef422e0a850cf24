/*
 * Read-only state plus update, which applies a reducer and returns the resulting state.
 */
package com.meldalio.architecture.statestore

import kotlinx.coroutines.flow.StateFlow

public interface UpdateStore<State> : StateStore<State> {
    override val state: StateFlow<State>

    public fun update(reducer: (State) -> State): State
}
