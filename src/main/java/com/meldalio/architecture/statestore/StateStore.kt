/*
 * Read-only view of a state as a StateFlow, covariant in State.
 */
package com.meldalio.architecture.statestore

import kotlinx.coroutines.flow.StateFlow

public interface StateStore<out State> {
    public val state: StateFlow<State>
}
