/*
 * Joins a dispatching store with a stream of external effects, restating the inherited members
 * with this interface's Action, State and ExternalEffect types.
 */
package com.meldalio.architecture.statestore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

public interface ExternalEffectStore<Action, State, ExternalEffect> : Store<Action, State>, ExternalEffects<ExternalEffect> {
    override fun dispatch(action: Action)

    override val externalEffects: Flow<ExternalEffect>

    override val state: StateFlow<State>
}
