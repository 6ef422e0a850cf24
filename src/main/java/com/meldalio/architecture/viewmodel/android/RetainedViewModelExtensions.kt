package com.meldalio.architecture.viewmodel.android

import com.meldalio.architecture.statestore.ExternalEffects
import com.meldalio.architecture.viewmodel.ViewModelType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Reach the retained view model's contract without calling get() first.
 */
public fun <Action> RetainedViewModel<out ViewModelType<Action, *>>.dispatch(action: Action): Unit =
    get().dispatch(action)

public val <State> RetainedViewModel<out ViewModelType<*, State>>.state: StateFlow<State>
    get() = get().state

/**
 * The state at the time of the call; later changes are not seen.
 */
public val <State> RetainedViewModel<out ViewModelType<*, State>>.currentState: State
    get() = get().state.value

public val <ExternalEffect> RetainedViewModel<out ExternalEffects<ExternalEffect>>.externalEffects: Flow<ExternalEffect>
    get() = get().externalEffects

// Function forms of the properties above, for callers that read them as getters.
@JvmName("stateOf")
public fun <State> RetainedViewModel<out ViewModelType<*, State>>.getState(): StateFlow<State> = state

@JvmName("currentStateOf")
public fun <State> RetainedViewModel<out ViewModelType<*, State>>.getCurrentState(): State = currentState

@JvmName("externalEffectsOf")
public fun <ExternalEffect> RetainedViewModel<out ExternalEffects<ExternalEffect>>.getExternalEffects(): Flow<ExternalEffect> =
    externalEffects
