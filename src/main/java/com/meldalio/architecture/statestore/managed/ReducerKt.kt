package com.meldalio.architecture.statestore.managed

/**
 * Returns the next State; action and previousState are read from the receiver.
 */
public typealias Reducer<Action, State, ExternalEffect> =
    ReductionScope<*, Action, State, ExternalEffect>.() -> State

/**
 * Calls [actionReducer] for actions of the runtime type [ReducerAction]; other actions keep the
 * previous state. Forwards to [StoreBuilderDsl.reducerFor].
 */
inline fun <reified ReducerAction : Action, Action, State, ExternalEffect> com.meldalio.architecture.statestore.builder.StoreBuilderDsl<Action, State, ExternalEffect>.reducerFor(
    noinline actionReducer: ReductionScope<ReducerAction, Action, State, ExternalEffect>.() -> State,
) = reducerFor<ReducerAction>(actionReducer)
