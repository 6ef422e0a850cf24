/*
 * Sets the format picker's visibility from the action's flag. If any picker is already open, it
 * hides the format picker instead.
 */
package com.meldalio.logbook.feature.report.cgm

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.Action
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.ExternalEffect
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.State

internal class ShowFormatPickerReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(reducer: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reducer.action
        if (action is Action.ShowFormatPicker) {
            val previousState = reducer.fork(action, reducer.previousState).previousState
            return previousState.copy(
                formatPickerVisible =
                if (previousState.isAnyPickerVisible()) false
                else action.isShowPickFormatVisible
            )
        }
        return reducer.previousState
    }
}
