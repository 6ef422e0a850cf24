/*
 * Builder helpers that defer dispatching until the store is built: dispatchInitial sends one
 * action, dispatchAll forwards each action a flow emits.
 */
package com.meldalio.architecture.statestore.builder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchAll(actionFlow: Flow<Action>) {
    doAfterBuild {
        actionFlow
            .onEach { store.dispatch(it) }
            .launchIn(requireEffectScope())
    }
}

public fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchInitial(action: Action) {
    doAfterBuild {
        store.dispatch(action)
    }
}
