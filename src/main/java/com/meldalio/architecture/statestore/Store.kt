/*
 * Joins a readable state flow with the Dispatcher contract for actions.
 */
package com.meldalio.architecture.statestore

import kotlinx.coroutines.flow.StateFlow

public interface Store<Action, State> : StateStore<State>, Dispatcher<Action> {
    override fun dispatch(action: Action)

    override val state: StateFlow<State>
}
