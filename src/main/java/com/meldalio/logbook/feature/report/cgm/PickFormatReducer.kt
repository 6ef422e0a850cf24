/*
 * Stores the format chosen in the format picker and closes that picker in the same step.
 * ExportReducer later reads selectedFormat to decide which report to enqueue. Other actions leave
 * state unchanged.
 */
package com.meldalio.logbook.feature.report.cgm

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.Action
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.ExternalEffect
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.State

internal class PickFormatReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(reducer: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reducer.action
        if (action is Action.PickFormat) {
            val previousState = reducer.fork(action, reducer.previousState).previousState
            return previousState.copy(
                formatPickerVisible = false,
                selectedFormat = action.format,
            )
        }
        return reducer.previousState
    }
}
