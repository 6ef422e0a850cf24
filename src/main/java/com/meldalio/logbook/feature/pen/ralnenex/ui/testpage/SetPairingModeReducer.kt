/*
 * Sets pairingMode in the state from the onOff value of a SetPairingMode action. All other fields
 * are kept through copy, and any other action returns the previous state unchanged.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.managed.ReductionScope

class SetPairingModeReducer: (ReductionScope) -> Any? {
    override fun invoke(reducer: ReductionScope): Any? {
        if (reducer.action is RalneNexTestViewModel.Action.SetPairingMode) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            return (scope.previousState as RalneNexTestViewModel.State).copy(
                pairingMode = (scope.action as RalneNexTestViewModel.Action.SetPairingMode).onOff
            )
        }
        return reducer.previousState
    }
}
