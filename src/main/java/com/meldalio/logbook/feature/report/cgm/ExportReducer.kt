/*
 * Decides what an Export action does, checking connectivity and notification settings in a fixed
 * order. When offline, it shows the warning. When notifications or their channel are disabled, it
 * fires a throttled navigation callback and leaves state unchanged. Only when every check passes
 * does it enqueue the report with the worker service and set loading. DownloadServiceUpdateReducer
 * clears loading later, when the worker reports FINISHED.
 */
package com.meldalio.logbook.feature.report.cgm

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.feature.report.ReportFormat.CgmReportFormat
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.Action
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.ExternalEffect
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.State
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService.Input.CgmReport
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification

internal class ExportReducer(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val reportWorkerNotification: ReportWorkerNotification,
    private val reportDownloadWorkerService: ReportDownloadWorkerService,
    private val viewModel: CgmReportViewModel,
) : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(reducer: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reducer.action
        if (action !is Action.Export) return reducer.previousState
        val scope = reducer.fork(action, reducer.previousState)
        val previousState = scope.previousState
        return when {
            // Connectivity is checked first, so an offline user sees the warning even if
            // notifications are also disabled.
            !connectivityStateProvider.connectivityState.value.isConnected -> {
                previousState.copy(offlineWarningVisible = true)
            }
            // The two disabled cases register their effects under different ids, and both leave
            // the state untouched.
            reportWorkerNotification.areNotificationsEnabled == AreNotificationsEnabledUseCase.EnabledState.MainDisabled -> {
                scope.throttledEffect(
                    id = "notifications_disabled_effect",
                    effectAction = OnNotificationsDisabledCallback(viewModel)
                )
                previousState
            }
            reportWorkerNotification.areNotificationsEnabled == AreNotificationsEnabledUseCase.EnabledState.ChannelDisabled -> {
                scope.throttledEffect(
                    id = "notifications_channel_disabled_effect",
                    effectAction = OnNotificationsChannelDisabledCallback(viewModel)
                )
                previousState
            }
            else -> {
                val selectedFormat = previousState.selectedFormat
                val from = previousState.timeSpan.from
                val until = previousState.timeSpan.until

                // The report type follows the selected format and carries the span's from and
                // until dates. The when has no else branch, so a new format value fails to compile
                // until it is mapped here.
                reportDownloadWorkerService.enqueueWork(
                    when (selectedFormat) {
                        CgmReportFormat.Agp -> CgmReport.Agp(from, until)
                        CgmReportFormat.Pattern -> CgmReport.Pattern(from, until)
                    }
                )
                previousState
                    .copy(loading = true)
            }
        }
    }
}
