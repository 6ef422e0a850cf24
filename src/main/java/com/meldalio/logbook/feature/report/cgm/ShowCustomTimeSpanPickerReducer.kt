/*
 * Toggles the custom time-span picker. When no picker is open, it shows the requested picker type;
 * when any picker is open, it sets the custom picker to None.
 */
package com.meldalio.logbook.feature.report.cgm

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.report.CustomTimeSpanPickerType
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.Action
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.ExternalEffect
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.State

internal class ShowCustomTimeSpanPickerReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(reducer: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reducer.action
        if (action is Action.ShowCustomTimeSpanPicker) {
            val previousState = reducer.fork(action, reducer.previousState).previousState
            return previousState.copy(
                customTimeSpanPicker =
                if (previousState.isAnyPickerVisible()) CustomTimeSpanPickerType.None
                else action.customTimeSpanPicker
            )
        }
        return reducer.previousState
    }
}
