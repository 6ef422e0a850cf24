/*
 * Holds the state of the CGM report export screen and turns user actions and two background flows
 * into state changes. The store starts from today's date and a default custom span. It is then fed
 * an initial time-span action, scroll actions when the destination is reselected, and status
 * actions from the download worker service. Each registered reducer checks the action type and
 * returns either a new State or the previous one unchanged. Side work happens inside those
 * reducers: navigation callbacks, enqueueing the worker and the scroll-to-top external effect.
 * Callbacks read the screen args through args at the moment they fire.
 */
package com.meldalio.logbook.feature.report.cgm

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.feature.report.CustomTimeSpanPickerType
import com.meldalio.logbook.feature.report.ReportFormat.CgmReportFormat
import com.meldalio.logbook.feature.report.ReportScreen
import com.meldalio.logbook.feature.report.ReportTimeSpan
import com.meldalio.logbook.feature.report.minus
import com.meldalio.logbook.feature.report.usecase.AdjustFromConstraintsForTimeSpanUseCase
import com.meldalio.logbook.feature.report.usecase.AdjustUntilConstraintsForTimeSpanUseCase
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification
import com.meldalio.time.core.CurrentTime
import java.time.LocalDate

@Suppress("MemberVisibilityCanBePrivate")
class CgmReportViewModel(
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<ReportScreen.Args>,
    connectivityStateProvider: ConnectivityStateProvider,
    adjustUntilConstraintsForTimeSpan: AdjustUntilConstraintsForTimeSpanUseCase,
    adjustFromConstraintsForTimeSpan: AdjustFromConstraintsForTimeSpanUseCase,
    localDateFormatter: LocalDateFormatter,
    reportDownloadWorkerService: ReportDownloadWorkerService,
    reportWorkerNotification: ReportWorkerNotification,
) : ExternalEffectStoreViewModel<CgmReportViewModel.Action, CgmReportViewModel.State, CgmReportViewModel.ExternalEffect> {

    /**
     * Starts from today's date and the default span. The formatted date labels stay null until the
     * initial action below fills them.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(CurrentTime.nowZonedDateTime.toLocalDate(), CGM_REPORT_TIME_SPAN)
        ).apply {
            effectScope(viewModelScope)

            // Sends the span through PickCustomTimeSpanReducer once. That keeps the default from
            // and until but sets uiFormattedFromDate and uiFormattedUntilDate, so without it the
            // date labels would start as null.
            dispatchInitial(Action.PickCustomTimeSpan.WithPreviousDates)

            // Each reselection of the destination becomes a ScrollToTop action, which
            // ScrollToTopReducer turns into an external effect.
            dispatchAll(
                ReselectedScrollFlow(args.onDestinationReselected)
            )
            // Worker status changes become DownloadServiceUpdate actions, which set and clear the
            // loading flag.
            dispatchAll(
                DownloadStatusFlow(reportDownloadWorkerService.statusFlow)
            )

            reducer(DismissOfflineWarningReducer())
            reducer(ShowFormatPickerReducer())
            // Learn-more only fires the content-info callback, as a throttled effect under its own
            // id, and leaves state as it was.
            reducer {
                val action = action
                if (action is Action.ShowLearnMore) {
                    val scope = fork(action, previousState)
                    scope.throttledEffect(
                        id = "learn_more_effect",
                        effectAction = OnShowCgmReportContentInfoCallback(this@CgmReportViewModel),
                    )
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer(PickFormatReducer())
            reducer(ShowCustomTimeSpanPickerReducer())
            reducer(
                PickCustomTimeSpanReducer(
                    adjustUntilConstraintsForTimeSpan,
                    adjustFromConstraintsForTimeSpan,
                    localDateFormatter,
                )
            )
            reducer(DownloadServiceUpdateReducer())
            // Export receives the view model itself so that its callbacks can read args when they
            // run.
            reducer(
                ExportReducer(
                    connectivityStateProvider,
                    reportWorkerNotification,
                    reportDownloadWorkerService,
                    this@CgmReportViewModel,
                )
            )
            reducer(ScrollToTopReducer())
        }.build()

    /**
     * Has no backing field and asks the provider on every read. It can therefore be used in the
     * store builder above although it is declared later, and callbacks always get the current
     * args.
     */
    val args: ReportScreen.Args get() = destinationArgsProvider.get()

    sealed interface ExternalEffect {
        data object ScrollToTop : ExternalEffect
    }

    sealed interface Action {
        data object DismissOfflineWarning : Action
        data object ShowLearnMore : Action
        data class ShowFormatPicker(val isShowPickFormatVisible: Boolean) : Action
        data class PickFormat(val format: CgmReportFormat) : Action
        data class ShowCustomTimeSpanPicker(val customTimeSpanPicker: CustomTimeSpanPickerType) : Action
        data class DownloadServiceUpdate(val status: ReportDownloadWorkerService.Status) : Action
        data object Export : Action
        data object ScrollToTop : Action
        sealed class PickCustomTimeSpan : Action {
            data class WithNewUntil(val untilDate: LocalDate) : PickCustomTimeSpan()
            data class WithNewFrom(val fromDate: LocalDate) : PickCustomTimeSpan()
            data object WithPreviousDates : PickCustomTimeSpan()
        }
    }

    /**
     * selectedFormat defaults to the first option, so an empty formatDialogOptions list makes
     * construction throw NoSuchElementException.
     */
    data class State(
        val currentDate: LocalDate,
        val timeSpan: ReportTimeSpan,
        val offlineWarningVisible: Boolean = false,
        val formatPickerVisible: Boolean = false,
        val customTimeSpanPicker: CustomTimeSpanPickerType = CustomTimeSpanPickerType.None,
        val uiFormattedFromDate: String? = null,
        val uiFormattedUntilDate: String? = null,
        val formatDialogOptions: List<CgmReportFormat> = CgmReportFormat.entriesOrdered,
        val selectedFormat: CgmReportFormat = formatDialogOptions.first(),
        val loading: Boolean = false,
    ) {
        /**
         * Both picker-toggle reducers use this. When any picker is open, a show action closes a
         * picker instead of opening one.
         */
        fun isAnyPickerVisible() = formatPickerVisible || customTimeSpanPicker != CustomTimeSpanPickerType.None
    }

    companion object {
        /**
         * This is a getter, so each read takes the current date again. The span runs from today
         * minus CgmTimeSpanLimits.minimumTimeSpan up to today, and today is also passed as the
         * current date.
         */
        internal val CGM_REPORT_TIME_SPAN: ReportTimeSpan
            get() = with(CurrentTime.nowZonedDateTime.toLocalDate()) {
                ReportTimeSpan
                    .Custom(
                        this,
                        ReportTimeSpan.CgmTimeSpanLimits,
                        minus(ReportTimeSpan.CgmTimeSpanLimits.minimumTimeSpan),
                        this
                    )
            }
    }
}
