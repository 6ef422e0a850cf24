/*
 * Drives the logbook report screen as a store of Actions, an immutable State and one-off
 * ExternalEffects. UI actions and three mapped flows (pro status, destination reselection,
 * download worker status) all pass through the reducers registered in one builder block. Export
 * checks, in order, subscription, connectivity and notification settings, and only then enqueues a
 * worker job. The worker's status flow later clears the loading flag. The current date is captured
 * once when the store is created, and every time span is computed from it.
 */
package com.meldalio.logbook.feature.report.logbook

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase.EnabledState
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.feature.report.CustomTimeSpanPickerType
import com.meldalio.logbook.feature.report.ReportFormat.LogbookReportFormat
import com.meldalio.logbook.feature.report.ReportScreen
import com.meldalio.logbook.feature.report.ReportTimeSpan
import com.meldalio.logbook.feature.report.usecase.AdjustFromConstraintsForTimeSpanUseCase
import com.meldalio.logbook.feature.report.usecase.AdjustUntilConstraintsForTimeSpanUseCase
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService.Input
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.map
import java.time.LocalDate

class LogbookReportViewModel(
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<ReportScreen.Args>,
    connectivityStateProvider: ConnectivityStateProvider,
    adjustUntilConstraintsForTimeSpan: AdjustUntilConstraintsForTimeSpanUseCase,
    adjustFromConstraintsForTimeSpan: AdjustFromConstraintsForTimeSpanUseCase,
    localDateFormatter: LocalDateFormatter,
    proStore: ProStore,
    reportDownloadWorkerService: ReportDownloadWorkerService,
    reportWorkerNotification: ReportWorkerNotification
) : ExternalEffectStoreViewModel<LogbookReportViewModel.Action, LogbookReportViewModel.State, LogbookReportViewModel.ExternalEffect> {

    /**
     * Looked up through the provider on every access rather than cached, so the reducers and
     * effects read the arguments current at the time they run.
     */
    private val args: ReportScreen.Args
        get() = destinationArgsProvider.get()

    /**
     * The initial State fixes currentDate at construction time. No reducer changes it afterwards,
     * so all preset and custom spans stay anchored to that day for the whole life of this view
     * model.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
        State(currentDate = CurrentTime.nowZonedDateTime.toLocalDate()),
    ).apply {

        // Effects launched by the reducers below run in this view model scope.
        effectScope(viewModelScope)

        // Outside sources are mapped to Actions so that their changes go through the same reducers
        // as user input rather than mutating state directly.
        dispatchAll(proStore.state.map { Action.UserIsProChanged(it.isPro) })
        dispatchAll(args.onDestinationReselected.map { Action.ScrollToTop })
        dispatchAll(reportDownloadWorkerService.statusFlow.map { Action.DownloadServiceUpdate(it) })

        reducerFor<Action.DismissOfflineWarning> {
            previousState.copy(offlineWarningVisible = false)
        }

        // Acts as a toggle guard. While any picker is open, the action only closes the format
        // picker and ignores the requested value. For example, with the time span picker open,
        // ShowFormatPicker(true) leaves formatPickerVisible false and the time span picker open.
        reducerFor<Action.ShowFormatPicker> {
            if (previousState.isAnyPickerVisible()) {
                previousState.copy(formatPickerVisible = false)
            } else {
                previousState.copy(formatPickerVisible = action.isShowPickFormatVisible)
            }
        }

        reducerFor<Action.PickFormat> {
            previousState.copy(formatPickerVisible = false, format = action.format)
        }

        // Same guard as the format picker. If any picker is already open, this only forces the
        // time span picker closed.
        reducerFor<Action.ShowTimeSpanPicker> {
            if (previousState.isAnyPickerVisible()) {
                previousState.copy(timeSpanPickerVisible = false)
            } else {
                previousState.copy(timeSpanPickerVisible = action.isShowPickTimeSpanVisible)
            }
        }

        // Same guard again. If any picker is already open, the custom picker is set to None
        // instead of the requested type.
        reducerFor<Action.ShowCustomTimeSpanPicker> {
            if (previousState.isAnyPickerVisible()) {
                previousState.copy(customTimeSpanPicker = CustomTimeSpanPickerType.None)
            } else {
                previousState.copy(customTimeSpanPicker = action.customTimeSpanPicker)
            }
        }

        // Builds a two-week span ending relative to currentDate within the logbook limits. It also
        // refreshes both display strings, which stay null until a span action like this one runs.
        reducerFor<Action.PickTwoWeeksTimeSpan> {
            val timeSpan = ReportTimeSpan.TwoWeeks(previousState.currentDate, ReportTimeSpan.LogbookTimeSpanLimits)
            previousState.copy(
                timeSpanPickerVisible = false,
                timeSpan = timeSpan,
                uiFormattedFromDate = localDateFormatter.format(timeSpan.from),
                uiFormattedUntilDate = localDateFormatter.format(timeSpan.until),
            )
        }

        // Unlike the two-week and custom spans, this one is built without the logbook limits
        // argument.
        reducerFor<Action.PickThreeMonthsTimeSpan> {
            val timeSpan = ReportTimeSpan.ThreeMonths(previousState.currentDate)
            previousState.copy(
                timeSpanPickerVisible = false,
                timeSpan = timeSpan,
                uiFormattedFromDate = localDateFormatter.format(timeSpan.from),
                uiFormattedUntilDate = localDateFormatter.format(timeSpan.until),
            )
        }

        // All three variants yield a ReportTimeSpan. WithPreviousDates re-wraps the current
        // from/until as a Custom span under the logbook limits. The other two hand the changed end
        // to a use case, which returns a span whose opposite end is adjusted to fit.
        reducerFor<Action.PickCustomTimeSpan> {
            val timeSpan = when (action) {
                is Action.PickCustomTimeSpan.WithPreviousDates -> {
                    ReportTimeSpan.Custom(
                        previousState.currentDate,
                        ReportTimeSpan.LogbookTimeSpanLimits,
                        previousState.timeSpan.from,
                        previousState.timeSpan.until,
                    )
                }
                is Action.PickCustomTimeSpan.WithNewFrom -> {
                    adjustUntilConstraintsForTimeSpan(
                        currentLocalDate = previousState.currentDate,
                        previous = previousState.timeSpan,
                        newFromDate = action.fromDate
                    )
                }
                is Action.PickCustomTimeSpan.WithNewUntil -> {
                    adjustFromConstraintsForTimeSpan(
                        currentLocalDate = previousState.currentDate,
                        previous = previousState.timeSpan,
                        newUntilDate = action.untilDate
                    )
                }
            }
            previousState.copy(
                timeSpanPickerVisible = false,
                timeSpan = timeSpan,
                uiFormattedFromDate = localDateFormatter.format(timeSpan.from),
                uiFormattedUntilDate = localDateFormatter.format(timeSpan.until),
            )
        }

        reducerFor<Action.UserIsProChanged> {
            previousState.copy(
                isPro = action.isPro,
            )
        }

        // The loading flag follows the worker status. RUNNING sets it and FINISHED clears it, so a
        // job enqueued elsewhere also shows as loading here.
        reducerFor<Action.DownloadServiceUpdate> {
            when (action.status) {
                ReportDownloadWorkerService.Status.RUNNING -> previousState.copy(loading = true)
                ReportDownloadWorkerService.Status.FINISHED -> previousState.copy(loading = false)
            }
        }

        // Each guard returns early, so at most one of these outcomes happens per tap: the purchase
        // screen, the offline warning, a notification prompt, or an enqueued job. Subscription is
        // checked first, so a non-pro user with a pro-only format never reaches the connectivity
        // check.
        reducerFor<Action.Export> {
            if (previousState.mustSubscribe) {
                // Throttled under a fixed id, which keeps repeated taps from opening the purchase
                // screen repeatedly; the state itself is returned unchanged.
                throttledEffect("show_purchase_pro") {
                    args.onShowPurchasePro(PaymentSource.Report)
                }
                return@reducerFor previousState
            }

            val connectivityState = connectivityStateProvider.connectivityState.value
            // The connectivity previousState is read once, at the moment of the tap. Going offline leaves
            // loading unchanged and only shows the warning.
            if (!connectivityState.isConnected) {
                return@reducerFor previousState.copy(offlineWarningVisible = true)
            }

            // Notifications disabled app-wide are checked before a disabled channel. The export
            // only proceeds when neither case applies, presumably because the worker reports
            // progress through a notification.
            if (reportWorkerNotification.areNotificationsEnabled == EnabledState.MainDisabled) {
                throttledEffect(
                    id = "main_notifications_disabled_effect"
                ) {
                    args.onNotificationsDisabled()
                }
                return@reducerFor previousState
            }

            if (reportWorkerNotification.areNotificationsEnabled == EnabledState.ChannelDisabled) {
                throttledEffect(
                    id = "channel_notification_disabled"
                ) {
                    args.onNotificationsChannelDisabled()
                }
                return@reducerFor previousState
            }

            // Only the PDF input carries the selected from/until dates. The CSV, Smartpix CSV and
            // XLSX inputs pass just the format, so the chosen time span does not reach the worker
            // for those.
            val input = when (previousState.format) {
                LogbookReportFormat.Pdf -> {
                    Input.LogbookReport.Pdf(
                        fromDate = previousState.timeSpan.from,
                        untilDate = previousState.timeSpan.until
                    )
                }
                LogbookReportFormat.Csv,
                LogbookReportFormat.CsvSmartpix,
                LogbookReportFormat.Xlsx -> Input.LogbookReport.Other(previousState.format)
            }
            reportDownloadWorkerService.enqueueWork(input)
            // Loading is set as soon as the job is enqueued, before any RUNNING status arrives, so
            // the button shows progress straight away.
            previousState.copy(loading = true)
        }

        reducerFor<Action.ScrollToTop> {
            // This only emits a one-off effect for the UI and leaves the previousState unchanged.
            externalEffect(ExternalEffect.ScrollToTop)
            previousState
        }
    }.build()

    /**
     * Every input to the store, whether from the UI or from the mapped flows, is one of these
     * actions and is handled by exactly one reducer above.
     */
    sealed interface Action {

        data object DismissOfflineWarning : Action

        data class ShowFormatPicker(val isShowPickFormatVisible: Boolean) : Action

        data class ShowTimeSpanPicker(val isShowPickTimeSpanVisible: Boolean) : Action

        data class ShowCustomTimeSpanPicker(
            val customTimeSpanPicker: CustomTimeSpanPickerType
        ) : Action

        data class PickFormat(
            val format: LogbookReportFormat
        ) : Action

        data class UserIsProChanged(
            val isPro: Boolean
        ) : Action

        data object PickTwoWeeksTimeSpan : Action

        data object PickThreeMonthsTimeSpan : Action

        // The three ways a custom span can change: keep the previous dates, replace the start, or
        // replace the end.
        sealed class PickCustomTimeSpan : Action {
            data class WithNewFrom(val fromDate: LocalDate) : PickCustomTimeSpan()

            data class WithNewUntil(val untilDate: LocalDate) : PickCustomTimeSpan()

            data object WithPreviousDates : PickCustomTimeSpan()
        }

        data object Export : Action

        data class DownloadServiceUpdate(val status: ReportDownloadWorkerService.Status) : Action

        data object ScrollToTop : Action
    }

    /**
     * Selects the label and behaviour of the export button; derived from State.mustSubscribe.
     */
    enum class ExportButtonType {
        Export,
        Subscribe,
    }

    /**
     * Defaults can refer to earlier parameters. timeSpan is built from currentDate, and format is
     * taken from formatDialogOptions, so a list emptied by the filter would make first() throw at
     * construction.
     */
    data class State(
        val currentDate: LocalDate,
        val offlineWarningVisible: Boolean = false,
        val formatPickerVisible: Boolean = false,
        val timeSpanPickerVisible: Boolean = false,
        val customTimeSpanPicker: CustomTimeSpanPickerType = CustomTimeSpanPickerType.None,
        val timeSpan: ReportTimeSpan = ReportTimeSpan.TwoWeeks(currentDate, ReportTimeSpan.LogbookTimeSpanLimits),
        val uiFormattedFromDate: String? = null,
        val uiFormattedUntilDate: String? = null,
        // The Smartpix CSV format is not offered in the format dialog.
        val formatDialogOptions: List<LogbookReportFormat> = LogbookReportFormat.entriesOrdered
            .filterNot { it == LogbookReportFormat.CsvSmartpix },
        val format: LogbookReportFormat = formatDialogOptions.first(),
        val loading: Boolean = false,
        val isPro: Boolean = false,
    ) {
        // True when any of the three pickers is open. The show-picker reducers use it to close
        // pickers instead of stacking them.
        fun isAnyPickerVisible(): Boolean {
            return formatPickerVisible ||
                timeSpanPickerVisible ||
                customTimeSpanPicker != CustomTimeSpanPickerType.None
        }

        // Recomputed on every read from mustSubscribe, so it tracks both format and isPro changes
        // without extra reducer work.
        val exportButtonType: ExportButtonType
            get() = if (mustSubscribe) {
                ExportButtonType.Subscribe
            } else {
                ExportButtonType.Export
            }

        // For example, a format whose isProRequired is true with isPro false gives true. Export
        // then shows the Subscribe button and opens the purchase screen, and picking a free format
        // flips it back to false.
        val mustSubscribe: Boolean
            get() = format.isProRequired && !isPro
    }

    /**
     * One-off signals for the UI that are not kept in State, so they do not replay when the state
     * is re-read.
     */
    sealed interface ExternalEffect {
        data object ScrollToTop : ExternalEffect
    }
}
