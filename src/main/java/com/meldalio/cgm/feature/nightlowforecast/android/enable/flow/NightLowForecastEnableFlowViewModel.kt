/*
 * Runs the multi-page flow for switching the night low forecast on or off as an action/state
 * store. The pages shown come from the notification toggle: info, guidance and the toggle, plus a
 * time-setting page when notifications are on. Page and toggle changes restart one toolbar effect,
 * which recomputes the progress percentage and the step title from the current page and the page
 * count. The enable action calls the service in an effect, and the resulting status is routed
 * through args to a success or error destination. A default time of 22:30 is dispatched first, and
 * collecting state dispatches the toggle as on, which fills the item list.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastStatus
import com.meldalio.cgm.common.nightlowforecast.NotAvailableReason
import com.meldalio.cgm.common.service.nightlowforecast.NightLowForecastService
import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.cgm.feature.nightlowforecast.android.R
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.NightLowForecastFlowItem
import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastFeature
import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastServiceProvider
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.LocalTimeFormatter
import java.time.LocalTime
import javax.inject.Inject

class NightLowForecastEnableFlowViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    nightLowForecastFeature: NightLowForecastFeature,
    private val resourceProvider: ResourceProvider,
    private val localTimeFormatter: LocalTimeFormatter,
    private val argsProvider: DestinationArgsProvider<NightLowForecastEnableFlowFragment.Args>,
) : StoreViewModel<NightLowForecastEnableFlowViewModel.Action, NightLowForecastEnableFlowViewModel.State> {

    companion object {
        /**
         * Default currentPage until a PageSelected action is reduced.
         */
        private const val NO_SELECTED_PAGE = -1
        /**
         * Turns the page fraction into a whole-number percentage, e.g. page 2 of 4 gives 2 * 100 /
         * 4 = 50.
         */
        private const val FRACTION_MULTIPLIER = 100
        /**
         * Shared key, so PageSelected and NotificationSettingChanged both restart the same toolbar
         * effect.
         */
        private const val EFFECT_UPDATE_TOOLBAR = "update-toolbar-effect"
        /**
         * Fixed ids keep each page's identity stable when the list is rebuilt with or without the
         * time page.
         */
        private const val NIGHT_FLOW_FORECAST_ENABLE_FLOW_INFO_ID: Long = 0
        private const val NIGHT_FLOW_FORECAST_ENABLE_FLOW_GUIDANCE_ID: Long = 1
        private const val NIGHT_FLOW_FORECAST_ENABLE_FLOW_NOTIFICATION_ID: Long = 2
        private const val NIGHT_FLOW_FORECAST_ENABLE_FLOW_TIMESETTING_ID: Long = 3
        const val DEFAULT_NOTIFICATION_TIME_HOUR = 22
        const val DEFAULT_NOTIFICATION_TIME_MINUTE = 30
        val DEFAULT_NOTIFICATION_TIME: LocalTime =
            LocalTime.of(DEFAULT_NOTIFICATION_TIME_HOUR, DEFAULT_NOTIFICATION_TIME_MINUTE)
        internal val LOG_TAG: String = Companion::class.java.simpleName
    }

    /**
     * Lazy, so the cast to NightLowForecastServiceProvider happens on first use; a feature of any
     * other type throws ClassCastException at that point.
     */
    internal val nightLowForecastService: NightLowForecastService by lazy {
        (nightLowForecastFeature as NightLowForecastServiceProvider).nightLowForecastService
    }
    /**
     * Read from the provider on every access rather than cached.
     */
    internal val args get() = argsProvider.get()

    sealed class Action {
        data class PageSelected(val currentPage: Int) : Action()
        data class NotificationSettingChanged(val notificationEnabled: Boolean) : Action()
        data class NotificationTimeChanged(val time: LocalTime) : Action()
        data object UpdateToolbarProgress : Action()
        data object EnableNightLowForecast : Action()
        data class StatusUpdate(val status: NightLowForecastStatus) : Action()
    }

    /**
     * notificationTime stays null until NotificationTimeChanged is reduced, and the enable and
     * status reducers do nothing while it is null.
     */
    data class State(
        val items: List<NightLowForecastFlowItem> = emptyList(),
        val title: String = "",
        val progress: Int = 0,
        val currentPage: Int = NO_SELECTED_PAGE,
        val notificationTime: NightLowForecastNotificationTime? = null,
        val notificationEnabled: Boolean = true
    )

    private val flowInfoItem: NightLowForecastFlowItem.InfoItem =
        NightLowForecastFlowItem.InfoItem(
            id = NIGHT_FLOW_FORECAST_ENABLE_FLOW_INFO_ID,
            image = R.drawable.cgm_nlf_enable_info,
            header = StringsR.string.CGM_forecastYourNight,
            description = StringsR.string.CGM_youCanCalculateYourRisk
        )
    private val flowGuidanceItem: NightLowForecastFlowItem.InfoItem =
        NightLowForecastFlowItem.InfoItem(
            id = NIGHT_FLOW_FORECAST_ENABLE_FLOW_GUIDANCE_ID,
            image = R.drawable.cgm_nlf_enable_guidance,
            header = StringsR.string.CGM_considerForGuidance,
            description = StringsR.string.CGM_predictionForGuidanceCopyText
        )
    /**
     * The callback dispatches into the store declared below; it only runs once the adapter calls
     * it, after construction.
     */
    val flowNotificationItem: NightLowForecastFlowItem.NotificationSettingItem =
        NightLowForecastFlowItem.NotificationSettingItem(
            id = NIGHT_FLOW_FORECAST_ENABLE_FLOW_NOTIFICATION_ID,
            onNotificationSettingChanged = { dispatch(Action.NotificationSettingChanged(it)) }
        )
    private val flowTimeSettingItem: NightLowForecastFlowItem.TimeSettingItem =
        NightLowForecastFlowItem.TimeSettingItem(
            id = NIGHT_FLOW_FORECAST_ENABLE_FLOW_TIMESETTING_ID
        )

    /**
     * Decides the page count used as the toolbar denominator: 4 pages with notifications on, 3
     * with them off.
     */
    private fun getFlowItemsByNotificationState(notificationEnabled: Boolean) = if (notificationEnabled) {
        listOf(
            flowInfoItem,
            flowGuidanceItem,
            flowNotificationItem,
            flowTimeSettingItem
        )
    } else {
        listOf(
            flowInfoItem,
            flowGuidanceItem,
            flowNotificationItem
        )
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        // Seeds the state with 22:30 and its formatted text, so the success screen has a time to
        // show.
        dispatchInitial(Action.NotificationTimeChanged(DEFAULT_NOTIFICATION_TIME))
        dispatchOnStateCollect(
            Action.NotificationSettingChanged(true)
        )

        reducerFor<Action.NotificationTimeChanged> {
            previousState.copy(
                notificationTime = NightLowForecastNotificationTime(
                    notificationTime = action.time,
                    notificationTimeFormatted = localTimeFormatter.formatTime(action.time)
                )
            )
        }

        reducerFor<Action.NotificationSettingChanged> {
            // Toggling adds or removes the time page, which changes the page count, so the toolbar
            // is recomputed next.
            val updatedItems = getFlowItemsByNotificationState(action.notificationEnabled)

            restartEffect(EFFECT_UPDATE_TOOLBAR) {
                dispatch(Action.UpdateToolbarProgress)
            }

            previousState.copy(
                items = updatedItems,
                notificationEnabled = action.notificationEnabled
            )
        }

        reducerFor<Action.EnableNightLowForecast> {
            // Without a notification time nothing is launched, and every branch returns the state
            // unchanged; results arrive only through StatusUpdate or navigation.
            previousState.notificationTime?.let { timeSettingForCurrentGroup ->
                if (previousState.notificationEnabled) {
                    launchEffect {
                        try {
                            val resultStatus =
                                nightLowForecastService.enableNightLowForecast(timeSettingForCurrentGroup.notificationTime)
                            dispatch(Action.StatusUpdate(resultStatus))
                        } catch (e: IllegalStateException) {
                            Log.e(LOG_TAG, "Failed to enable Night Low Forecast", e)
                            dispatch(
                                Action.StatusUpdate(NightLowForecastStatus.NotAvailable(reason = NotAvailableReason.UNKNOWN_ERROR))
                            )
                        }
                    }
                } else {
                    // With notifications off, the forecast is disabled and the flow goes straight
                    // to the disabled success screen without a StatusUpdate.
                    launchEffect {
                        nightLowForecastService.disableNightLowForecast()
                        args.goToSuccessDisabled()
                    }
                }
            }
            previousState
        }

        reducerFor<Action.UpdateToolbarProgress> {
            val step = previousState.currentPage
            val max = previousState.items.size

            // Integer division, so the result is truncated, e.g. page 1 of 3 gives 100 / 3 = 33;
            // items must be non-empty, because a count of 0 throws ArithmeticException.
            val progressValue = (step * FRACTION_MULTIPLIER) / max
            // The step title is formatted from the same page number and count as the progress
            // value.
            val progressTitle = resourceProvider.getString(
                StringsR.string.CGM_stepCount,
                step,
                max
            )

            previousState.copy(
                progress = progressValue,
                title = progressTitle
            )
        }

        reducerFor<Action.StatusUpdate> {
            previousState.notificationTime?.let {
                val status = action.status
                // NotEnabled goes to disabled success; NotAvailable with NOT_REQUESTED goes to
                // enabled success with the formatted time; every other status goes to the error
                // screen.
                when {
                    status is NightLowForecastStatus.NotEnabled -> args.goToSuccessDisabled()
                    status is NightLowForecastStatus.NotAvailable &&
                            status.reason == NotAvailableReason.NOT_REQUESTED ->
                        args.goToSuccessEnabled(it.notificationTimeFormatted)

                    else -> args.goToError()
                }
            }
            previousState
        }

        // Stores the new page, and the restarted effect then dispatches UpdateToolbarProgress,
        // which reads currentPage from state.
        reducerFor<Action.PageSelected> {
            restartEffect(EFFECT_UPDATE_TOOLBAR) {
                dispatch(Action.UpdateToolbarProgress)
            }

            previousState.copy(
                currentPage = action.currentPage
            )
        }
    }.build()
}
