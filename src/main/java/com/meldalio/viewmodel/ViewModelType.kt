/*
 * View models receive actions through dispatch and expose state both as a snapshot and as a Flow.
 */
package com.meldalio.viewmodel

import kotlinx.coroutines.flow.Flow

interface ViewModelType<Action : Any, State : Any> {
    val currentState: State
    val state: Flow<State>

    fun dispatch(action: Action)
}
