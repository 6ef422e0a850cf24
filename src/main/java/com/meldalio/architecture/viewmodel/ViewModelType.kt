package com.meldalio.architecture.viewmodel

import kotlinx.coroutines.flow.StateFlow

/**
 * Both type parameters are bounded by Any, so neither actions nor states can be null.
 */
public interface ViewModelType<Action, State> {
    /**
     * Dispatch an action to this view model.
     * @param action the action that should be dispatched
     */
    public fun dispatch(action: Action)

    /**
     * Provides access to the latest [State] of the view model. This property is only meant to
     * be used by the consuming framework. Do not use this property to obtain state information
     * by yourself, as it cannot provide any functional guarantee that the data is actually up to
     * date.
     */
    public val state: StateFlow<State>
}
