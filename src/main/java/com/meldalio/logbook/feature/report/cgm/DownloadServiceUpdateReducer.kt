/*
 * Mirrors the download worker's status into the loading flag: RUNNING sets it and FINISHED clears
 * it. Other actions leave state unchanged.
 */
package com.meldalio.logbook.feature.report.cgm

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.Action
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.ExternalEffect
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.State
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService

internal class DownloadServiceUpdateReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(reducer: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reducer.action
        if (action is Action.DownloadServiceUpdate) {
            val previousState = reducer.fork(action, reducer.previousState).previousState
            // The when covers both statuses and has no else branch. A new status value will not
            // compile until it is mapped here.
            return when (action.status) {
                ReportDownloadWorkerService.Status.RUNNING -> previousState.copy(loading = true)
                ReportDownloadWorkerService.Status.FINISHED -> previousState.copy(loading = false)
            }
        }
        return reducer.previousState
    }
}
