package com.meldalio.architecture.statestore.builder

import com.meldalio.architecture.statestore.managed.ReductionScope

/**
 * Top-level form of [StoreBuilderDsl.reducerFor], so it can be imported; it forwards to the member.
 */
inline fun <reified ReducerAction : Action, Action, State, ExternalEffect> StoreBuilderDsl<Action, State, ExternalEffect>.reducerFor(
    noinline actionReducer: ReductionScope<ReducerAction, Action, State, ExternalEffect>.() -> State,
) = reducerFor<ReducerAction>(actionReducer)
