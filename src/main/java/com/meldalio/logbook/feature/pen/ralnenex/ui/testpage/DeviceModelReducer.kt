/*
 * Reduces a DeviceModelSelected action by copying its model and color into the test page state.
 * Every other field is kept through copy.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.managed.ReductionScope

class DeviceModelReducer: (ReductionScope) -> Any? {
    override fun invoke(reducer: ReductionScope): Any? {
        if (reducer.action is RalneNexTestViewModel.Action.DeviceModelSelected) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            return (scope.previousState as RalneNexTestViewModel.State).copy(
                deviceModel = (scope.action as RalneNexTestViewModel.Action.DeviceModelSelected).model,
                deviceColor = (scope.action as RalneNexTestViewModel.Action.DeviceModelSelected).color,
            )
        }
        // Any other action returns the previous state as is, so this reducer changes nothing for
        // it.
        return reducer.previousState
    }
}
