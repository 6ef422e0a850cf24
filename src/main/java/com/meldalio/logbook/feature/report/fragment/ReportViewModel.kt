/*
 * Runs the fragment report screen as a state store. Actions from the view and from four outside
 * flows go through reducers that return a new State. Side effects leave either as ExternalEffect
 * values for the fragment or as calls to the navigation args' callbacks. The store starts on a
 * two-week span with both dates already formatted, and every later span change goes through
 * withTimeSpan so the formatted dates follow the span. Export checks its preconditions inside the
 * reducer and, when all pass, enqueues the download work and marks the state loading until the
 * worker reports FINISHED.
 */
package com.meldalio.logbook.feature.report.fragment

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase.EnabledState
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider
import com.meldalio.logbook.common.os.settings.api.isBuildVersionAtLeastQ
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.feature.report.R
import com.meldalio.logbook.feature.report.ReportFormat.LogbookReportFormat
import com.meldalio.logbook.feature.report.ReportFragment
import com.meldalio.logbook.feature.report.ReportTimeSpan
import com.meldalio.logbook.feature.report.usecase.AdjustFromConstraintsForTimeSpanUseCase
import com.meldalio.logbook.feature.report.usecase.AdjustUntilConstraintsForTimeSpanUseCase
import com.meldalio.logbook.feature.report.usecase.IsDisclaimerDisplayedUseCase
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService.Input
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification
import com.meldalio.time.core.CurrentTime
import java.time.LocalDate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The view model of the fragment form of the report screen (ReportFragment): one page with the
 * format field, the time span radio group with its custom date fields, and the export button. The
 * Compose report screen has its own view models (report.ReportViewModel, LogbookReportViewModel).
 */
class ReportViewModel(
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: DestinationArgsProvider<ReportFragment.Args>,
    connectivityStateProvider: ConnectivityStateProvider,
    adjustUntilConstraintsForTimeSpan: AdjustUntilConstraintsForTimeSpanUseCase,
    adjustFromConstraintsForTimeSpan: AdjustFromConstraintsForTimeSpanUseCase,
    localDateFormatter: LocalDateFormatter,
    proStore: ProStore,
    isDisclaimerDisplayed: IsDisclaimerDisplayedUseCase,
    apiVersionProvider: ApiVersionProvider,
    checkPermission: CheckPermissionUseCase,
    reportDownloadWorkerService: ReportDownloadWorkerService,
    reportWorkerNotification: ReportWorkerNotification,
) : ExternalEffectStoreViewModel<ReportViewModel.Action, ReportViewModel.State, ReportViewModel.ExternalEffect> {

    /**
     * Read through the provider at each access rather than kept, so reducers and effects see
     * whatever args the provider hands out at that moment.
     */
    private val args: ReportFragment.Args
        get() = destinationArgsProvider.get()

    /**
     * Assigned once in init, after the initial date and span are known.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    init {
        // The date is taken once, when the view model is made. It stays in State.currentDate and
        // no reducer changes it, so every later span is built from this day, even if the screen
        // stays open past midnight.
        val currentDate = CurrentTime.nowZonedDateTime.toLocalDate()
        // Two weeks is the starting span, so a TimeSpanSelected for the two-week button leaves the
        // state unchanged until another span has been chosen.
        val initialTimeSpan = ReportTimeSpan.TwoWeeks(currentDate, ReportTimeSpan.LogbookTimeSpanLimits)

        store = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                currentDate = currentDate,
                timeSpan = initialTimeSpan,
                uiFormattedFromDate = localDateFormatter.format(initialTimeSpan.from),
                uiFormattedUntilDate = localDateFormatter.format(initialTimeSpan.until),
            ),
        ).apply {
            // Effects launched by the reducers, such as the single and throttled ones below, run
            // in the view model's scope.
            effectScope(viewModelScope)

            // Four outside flows feed the store as actions: pro status, disclaimer visibility,
            // reselection of the destination (nulls dropped, each event becomes a ScrollToTop) and
            // the download worker's status.
            dispatchAll(proStore.state.map { Action.UserIsProChanged(it.isPro) })
            dispatchAll(isDisclaimerDisplayed().map { Action.DisclaimerIsDisplayedChanged(it) })
            dispatchAll(args.onDestinationReselected.filterNotNull().map { Action.ScrollToTop })
            dispatchAll(reportDownloadWorkerService.statusFlow.map { Action.DownloadServiceUpdate(it) })

            // A local helper used by every reducer that changes the span, so the two formatted
            // date strings stay in step with timeSpan.
            fun State.withTimeSpan(timeSpan: ReportTimeSpan) = copy(
                timeSpan = timeSpan,
                uiFormattedFromDate = localDateFormatter.format(timeSpan.from),
                uiFormattedUntilDate = localDateFormatter.format(timeSpan.until),
            )

            // Only the format changes here; the span is kept, even though only the PDF export uses
            // it.
            reducerFor<Action.PickFormat> {
                previousState.copy(format = action.format)
            }

            // The radio group reports the checked button's id; checking the button of the span
            // already chosen (as the state binding does) keeps the span and its dates.
            reducerFor<Action.TimeSpanSelected> {
                val timeSpan = previousState.timeSpan
                when (action.checkedId) {
                    // For example, with a three-month span chosen, checking this button replaces
                    // it with a new two-week span built from currentDate and reformats both dates.
                    R.id.reportsSpanTwoWeeksRadioButton -> if (timeSpan is ReportTimeSpan.TwoWeeks) {
                        previousState
                    } else {
                        previousState.withTimeSpan(
                            ReportTimeSpan.TwoWeeks(previousState.currentDate, ReportTimeSpan.LogbookTimeSpanLimits)
                        )
                    }

                    R.id.reportsSpanThreeMonthsRadioButton -> if (timeSpan is ReportTimeSpan.ThreeMonths) {
                        previousState
                    } else {
                        // ThreeMonths takes only the current date and no limits object, unlike the
                        // other two spans.
                        previousState.withTimeSpan(ReportTimeSpan.ThreeMonths(previousState.currentDate))
                    }

                    // A custom span starts from the dates of the span chosen before.
                    R.id.reportsSpanCustomRadioButton -> if (timeSpan is ReportTimeSpan.Custom) {
                        previousState
                    } else {
                        // For example, coming from a two-week span, the custom span gets the same
                        // from and until dates, so the date fields show the same days until the
                        // user picks new ones.
                        previousState.withTimeSpan(
                            ReportTimeSpan.Custom(
                                previousState.currentDate,
                                ReportTimeSpan.LogbookTimeSpanLimits,
                                timeSpan.from,
                                timeSpan.until,
                            )
                        )
                    }

                    // No button checked (the group's initial state) changes nothing.
                    else -> previousState
                }
            }

            reducerFor<Action.PickCustomTimeSpan> {
                // The use cases return the whole new span, not just the picked date, and the
                // reducer takes that span as is through withTimeSpan.
                val timeSpan = when (action) {
                    // Only the start date is picked: the use case derives a matching end date.
                    is Action.PickCustomTimeSpan.WithNewFrom -> adjustUntilConstraintsForTimeSpan(
                        currentLocalDate = previousState.currentDate,
                        previous = previousState.timeSpan,
                        newFromDate = action.fromDate
                    )
                    // Only the end date is picked: the use case derives the start date.
                    is Action.PickCustomTimeSpan.WithNewUntil -> adjustFromConstraintsForTimeSpan(
                        currentLocalDate = previousState.currentDate,
                        previous = previousState.timeSpan,
                        newUntilDate = action.untilDate
                    )
                }
                previousState.withTimeSpan(timeSpan)
            }

            reducerFor<Action.UserIsProChanged> {
                previousState.copy(isPro = action.isPro)
            }

            reducerFor<Action.DisclaimerIsDisplayedChanged> {
                previousState.copy(isDisclaimerDisplayed = action.isDisplayed)
            }

            // loading follows the worker's status, so FINISHED also clears the loading flag that
            // Export set when it enqueued the work.
            reducerFor<Action.DownloadServiceUpdate> {
                when (action.status) {
                    ReportDownloadWorkerService.Status.RUNNING -> previousState.copy(loading = true)
                    ReportDownloadWorkerService.Status.FINISHED -> previousState.copy(loading = false)
                }
            }

            // The checks run in order and the first that fails ends the export with no work
            // enqueued: the purchase of a pro-only format, the connection, the storage permission
            // (needed below Android Q to write the file), then the notifications that show the
            // export's progress.
            reducerFor<Action.Export> {
                // A format that needs pro blocks the export only while isPro is false; isPro comes
                // from the pro store flow, so after a purchase the next Export can pass this
                // check.
                if (previousState.format.isProRequired && !previousState.isPro) {
                    // The purchase callback suspends (until the purchase screen is done): a single
                    // effect, so repeated taps while it runs start no second purchase.
                    singleEffect("show_purchase_pro") {
                        args.onShowPurchasePro()
                    }
                    // Returning the unchanged state leaves loading false, so the user has to press
                    // export again after buying.
                    return@reducerFor previousState
                }

                // Reads the connectivity value at the moment of the tap; the export does not wait
                // for a connection to come back.
                if (!connectivityStateProvider.connectivityState.value.isConnected) {
                    externalEffect(ExternalEffect.DeviceOffline)
                    return@reducerFor previousState
                }

                // On Q and above the permission is not checked at all.
                if (!isBuildVersionAtLeastQ(apiVersionProvider) &&
                    !checkPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                ) {
                    externalEffect(ExternalEffect.StoragePermissionNotGranted)
                    return@reducerFor previousState
                }

                // Main notifications being off and only the report channel being off lead to
                // different callbacks, each under its own throttle key, so fast repeated taps
                // don't call the same callback over and over.
                if (reportWorkerNotification.areNotificationsEnabled == EnabledState.MainDisabled) {
                    throttledEffect("main_notifications_disabled_effect") {
                        args.onNotificationsDisabled()
                    }
                    return@reducerFor previousState
                }

                if (reportWorkerNotification.areNotificationsEnabled == EnabledState.ChannelDisabled) {
                    throttledEffect("channel_notification_disabled") {
                        args.onNotificationsChannelDisabled()
                    }
                    return@reducerFor previousState
                }

                // Only the PDF takes the time span; the other formats export without dates.
                val input = when (previousState.format) {
                    LogbookReportFormat.Pdf -> Input.LogbookReport.Pdf(
                        fromDate = previousState.timeSpan.from,
                        untilDate = previousState.timeSpan.until
                    )
                    LogbookReportFormat.Csv,
                    LogbookReportFormat.CsvSmartpix,
                    LogbookReportFormat.Xlsx -> Input.LogbookReport.Other(previousState.format)
                }
                // loading is set here at once instead of waiting for the worker's RUNNING status;
                // the DownloadServiceUpdate reducer clears it on FINISHED.
                reportDownloadWorkerService.enqueueWork(input)
                previousState.copy(loading = true)
            }

            reducerFor<Action.ScrollToTop> {
                // Passed on to the fragment as an effect; the state holds no scroll position.
                externalEffect(ExternalEffect.ScrollToTop)
                previousState
            }
        }.build()
    }

    sealed interface Action {
        data class PickFormat(val format: LogbookReportFormat) : Action

        /**
         * checkedId is a view id from R.id; any id other than the three span buttons is ignored by
         * the reducer.
         */
        data class TimeSpanSelected(val checkedId: Int) : Action

        sealed class PickCustomTimeSpan : Action {
            data class WithNewFrom(val fromDate: LocalDate) : PickCustomTimeSpan()

            data class WithNewUntil(val untilDate: LocalDate) : PickCustomTimeSpan()
        }

        data object Export : Action

        data class UserIsProChanged(val isPro: Boolean) : Action

        data class DisclaimerIsDisplayedChanged(val isDisplayed: Boolean) : Action

        data class DownloadServiceUpdate(val status: ReportDownloadWorkerService.Status) : Action

        data object ScrollToTop : Action
    }

    /**
     * format starts as the first entry of LogbookReportFormat.entriesOrdered, while loading, isPro
     * and isDisclaimerDisplayed start false until their flows or actions change them.
     */
    data class State(
        val currentDate: LocalDate,
        val format: LogbookReportFormat = LogbookReportFormat.entriesOrdered.first(),
        val timeSpan: ReportTimeSpan,
        val uiFormattedFromDate: String,
        val uiFormattedUntilDate: String,
        val loading: Boolean = false,
        val isPro: Boolean = false,
        val isDisclaimerDisplayed: Boolean = false,
    )

    sealed interface ExternalEffect {
        data object DeviceOffline : ExternalEffect

        data object ScrollToTop : ExternalEffect

        data object StoragePermissionNotGranted : ExternalEffect
    }
}
