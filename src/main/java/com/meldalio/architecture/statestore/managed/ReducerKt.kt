package com.meldalio.architecture.statestore.managed

/**
 * Returns the next State; action and previousState are read from the receiver.
 */
public typealias Reducer<Action, State, ExternalEffect> =
    ReductionScope<*, Action, State, ExternalEffect>.() -> State
