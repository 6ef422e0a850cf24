/*
 * Reducer that replaces cgmSettings with the settings carried by a SettingsChanged action; other
 * actions return the previous state as it is.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.architecture.statestore.managed.ReductionScope

class SettingsChangedReducer :
    (ReductionScope<StatusViewModel.State, StatusViewModel.Action>) -> StatusViewModel.State {

    override fun invoke(reducer: ReductionScope<StatusViewModel.State, StatusViewModel.Action>): StatusViewModel.State {
        val action = reducer.action
        if (action !is StatusViewModel.Action.SettingsChanged) {
            return reducer.previousState
        }
        val scope = reducer.fork(action, reducer.previousState)
        // Copies even when the new settings equal the old ones, so each SettingsChanged yields a
        // new State instance.
        return scope.previousState.copy(
            cgmSettings = scope.action.newSettings
        )
    }
}
