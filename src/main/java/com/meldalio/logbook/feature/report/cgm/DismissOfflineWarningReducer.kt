/*
 * Hides the offline warning that ExportReducer shows when there is no connection. Any other action
 * passes through with the previous state unchanged.
 */
package com.meldalio.logbook.feature.report.cgm

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.Action
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.ExternalEffect
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.State

internal class DismissOfflineWarningReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(reducer: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reducer.action
        if (action is Action.DismissOfflineWarning) {
            // As in the other reducers, the forked scope's previousState is the base that gets
            // copied.
            val scope = reducer.fork(action, reducer.previousState)
            return scope.previousState.copy(offlineWarningVisible = false)
        }
        return reducer.previousState
    }
}
