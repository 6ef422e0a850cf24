/*
 * Replaces the pairedDevices field of the state with the value carried by a PairedDevicesReceived
 * action. Every other field is kept through copy, and any other action leaves the state unchanged.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.managed.ReductionScope

class PairedDevicesReducer: (ReductionScope) -> Any? {
    override fun invoke(reducer: ReductionScope): Any? {
        if (reducer.action is RalneNexTestViewModel.Action.PairedDevicesReceived) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            return (scope.previousState as RalneNexTestViewModel.State).copy(
                pairedDevices = (scope.action as RalneNexTestViewModel.Action.PairedDevicesReceived).pairedDevices
            )
        }
        return reducer.previousState
    }
}
