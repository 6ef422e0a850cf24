/*
 * Runs a multi-page onboarding flow that turns on the night low prediction alert, keeping the
 * pages, toolbar title, progress and chosen alert time in one store state. Init and
 * NotificationSettingChanged rebuild the page list from the app-wide and night low channel
 * notification permissions plus the user's choice. Every reducer that changes pages or items
 * restarts one keyed effect, which dispatches UpdateToolbarProgress to recompute the step title
 * and percentage from the new state. FinishFlow saves the result to the CGM settings in an effect
 * and then passes a FinishPage, picked by toArgs and finishPage, to the onFinish callback in the
 * fragment arguments. trackEventsForGestureNavigation turns page jumps into Next or Back tracking
 * events.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow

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
import com.meldalio.cgm.common.nightlow.FormatNightLowMinGlucoseUseCase
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.nightlow.android.NightLowTrack
import com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.NightLowFlowItem
import com.meldalio.locale.converter.DefaultNumberConverter
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter
import java.time.LocalTime

internal class NightLowEnableFlowViewModel(
    viewModelScope: ViewModelScope,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
    private val formatNightLowMinGlucoseUseCase: FormatNightLowMinGlucoseUseCase,
    private val argsProvider: DestinationArgsProvider<NightLowEnableFlowFragment.Args>,
) : StoreViewModel<NightLowEnableFlowViewModel.Action, NightLowEnableFlowViewModel.State> {
    /**
     * Each subclass is handled by exactly one reducerFor block in the store builder below.
     */
    sealed class Action {
        data object Init : Action()
        data class PageSelected(val currentPage: Int) : Action()
        data class NotificationTimeChanged(val time: LocalTime) : Action()
        data class NotificationSettingChanged(val notificationEnabled: Boolean) : Action()
        data object FinishFlow : Action()
        data object UpdateToolbarProgress : Action()
    }

    /**
     * currentPage counts from 1, which is why currentPage / items.size reaches 100 percent on the
     * last page; title and progress keep their defaults until UpdateToolbarProgress runs.
     */
    data class State(
        val items: List<NightLowFlowItem> = emptyList(),
        val title: String = "",
        val progress: Int = 0,
        val currentPage: Int = 1,
        val startPage: Int? = null,
        val notificationTime: NightLowNotificationTime,
        val notificationEnabled: Boolean = true,
    )

    /**
     * notificationTime has no default, so the initial state is seeded with the alert time saved in
     * the CGM settings.
     */
    override val store: Store<Action, State> =
        InternalStoreBuilder<Action, State>(
            State(notificationTime = cgmSettingsProvider.cgmSettings.value.nightLowSettings.alertTime.toNotificationTime())
        ).apply {
            effectScope(viewModelScope)

            /**
             * Later NotificationTimeChanged actions overwrite this time, and FinishFlow saves
             * whichever one is last.
             */
            dispatchInitial(Action.NotificationTimeChanged(cgmSettingsProvider.cgmSettings.value.nightLowSettings.alertTime))
            dispatchOnStateCollect(Action.Init)

            /**
             * Reads the phone permissions at Init, while the user setting comes from state, which
             * defaults to true, so the first list has four pages when both permissions are on.
             */
            reducerFor<Action.Init> {
                val phoneSettingsEnabled = areNotificationsEnabledInPhoneSettings()
                val userSettingEnabled = previousState.notificationEnabled
                val items = getFlowItemsByNotificationState(userSettingEnabled, phoneSettingsEnabled)

                // The toolbar text depends on the items and page set by this reducer, so it is
                // recomputed in a separate action that reads the new state.
                restartEffect(EFFECT_UPDATE_TOOLBAR) { dispatch(Action.UpdateToolbarProgress) }

                // With four items and Step.Enabling, startPage becomes 2 and currentPage becomes
                // 3; with Step.First, startPage stays null and currentPage is 1.
                previousState.copy(
                    items = items,
                    startPage = if (args.step == Step.Enabling) items.size - 2 else null,
                    currentPage = when (args.step) {
                        Step.First -> 1
                        Step.Enabling -> items.size - 1
                    },
                )
            }

            reducerFor<Action.NotificationTimeChanged> {
                previousState.copy(
                    notificationTime = action.time.toNotificationTime()
                )
            }

            /**
             * When phone notifications are on, turning the user switch off drops the time setting
             * page (4 pages to 3), and turning it on adds it back; currentPage is kept.
             */
            reducerFor<Action.NotificationSettingChanged> {
                val userSettingEnabled = action.notificationEnabled
                val phoneSettingsEnabled = areNotificationsEnabledInPhoneSettings()
                val items = getFlowItemsByNotificationState(userSettingEnabled, phoneSettingsEnabled)

                restartEffect(EFFECT_UPDATE_TOOLBAR) { dispatch(Action.UpdateToolbarProgress) }

                previousState.copy(
                    items = items,
                    notificationEnabled = userSettingEnabled,
                    startPage = null
                )
            }

            /**
             * The values are copied out of the state here, so the effect uses the time and switch
             * as they were when FinishFlow was dispatched.
             */
            reducerFor<Action.FinishFlow> {
                val notificationTime = previousState.notificationTime
                val notificationEnabled = previousState.notificationEnabled

                launchEffect {
                    // When enabled, the chosen time is stored with the alert; otherwise onboarding
                    // is only marked completed.
                    if (notificationEnabled) cgmSettingsProvider.enableNightLowAlert(notificationTime.notificationTime) else cgmSettingsProvider.setNightLowOnboardingCompleted(true)

                    // The permissions are checked again here, so a change in phone settings during
                    // the flow decides which finish page is shown.
                    args.onFinish(
                        finishPage(
                            notificationsSettingArgs = areNotificationsEnabled.toArgs(),
                            userSettingEnabled = notificationEnabled,
                            notificationTime = notificationTime,
                        )
                    )
                }

                // Finishing changes no state; all its work happens in the effect.
                previousState
            }

            /**
             * Tracking runs before the copy because it compares the old page held in state with
             * the newly selected one.
             */
            reducerFor<Action.PageSelected> {
                val currentPage = previousState.currentPage
                trackEventsForGestureNavigation(
                    currentPage,
                    action.currentPage
                )
                restartEffect(EFFECT_UPDATE_TOOLBAR) { dispatch(Action.UpdateToolbarProgress) }
                previousState.copy(currentPage = action.currentPage)
            }

            reducerFor<Action.UpdateToolbarProgress> {
                val step = previousState.items.size
                // Integer division: page 3 of 4 gives 75, and page 1 of 3 gives 33.
                val value = previousState.currentPage * FRACTION_MULTIPLIER / step
                previousState.copy(title = resourceProvider.getString(
                    R.string.CGM_stepCount,
                    previousState.currentPage,
                    step
                ).withCurrentLocaleNumerals(), progress = value)
            }
        }.build()

    /**
     * The page items are built once and reused, so each rebuilt list holds the same instances with
     * stable ids.
     */
    private val flowInfoItem = NightLowFlowItem.InfoItem(
        id = NIGHTLOW_ENABLE_FLOW_INFO_ID,
        image = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_enable_info,
        header = R.string.CGM_predictYourNight,
        description = R.string.CGM_youCanCalculateYourRisk,
    )
    private val flowGuidanceItem = NightLowFlowItem.InfoItem(
        id = NIGHTLOW_ENABLE_FLOW_GUIDANCE_ID,
        image = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_enable_guidance,
        header = R.string.CGM_considerForGuidance,
        description = R.string.CGM_predictionForGuidanceCopyText,
    )

    private val flowTimeSettingItem =
        NightLowFlowItem.TimeSettingItem(id = NIGHTLOW_ENABLE_FLOW_TIMESETTING_ID)
    /**
     * Public so the notification page can report the switch; each change goes back into the store
     * as NotificationSettingChanged.
     */
    val flowNotificationItem: NightLowFlowItem.NotificationSettingItem =
        NightLowFlowItem.NotificationSettingItem(
            id = NIGHTLOW_ENABLE_FLOW_NOTIFICATION_ID,
            onNotificationSettingChanged = {
                dispatch(Action.NotificationSettingChanged(it))
            }
        )

    /**
     * Read through the provider on every access instead of being cached.
     */
    private val args: NightLowEnableFlowFragment.Args
        get() = argsProvider.get()

    private fun LocalTime.toNotificationTime(): NightLowNotificationTime {
        return NightLowNotificationTime(this, timeFormatter.formatLocalTime(this))
    }

    private fun String.withCurrentLocaleNumerals(): String =
        DefaultNumberConverter(resourceProvider.locale).localized(this)

    /**
     * True only when app notifications and the night low channel are both enabled.
     */
    private fun areNotificationsEnabledInPhoneSettings(): Boolean {
        return areNotificationsEnabled() && areNotificationsEnabled(
            CgmChannel.NightLow
        )
    }

    /**
     * The phone check comes first: with phone notifications off, only the two info pages are
     * shown, whatever the user setting is.
     */
    private fun getFlowItemsByNotificationState(
        nightLowUserSettingEnabled: Boolean,
        phoneSettingsEnabled: Boolean
    ): List<NightLowFlowItem> {
        return when {
            !phoneSettingsEnabled -> listOf(
                flowInfoItem,
                flowGuidanceItem,
            )
            nightLowUserSettingEnabled -> listOf(
                flowInfoItem,
                flowGuidanceItem,
                flowNotificationItem,
                flowTimeSettingItem,
            )
            else -> listOf(
                flowInfoItem,
                flowGuidanceItem,
                flowNotificationItem,
            )
        }
    }

    /**
     * Fills the success text with the formatted alert time and the minimum glucose formatted from
     * the current CGM settings.
     */
    private fun createDescription(time: String): String = resourceProvider.getString(
        R.string.CGM_predictionEnabledDescription,
        time,
        formatNightLowMinGlucoseUseCase(cgmSettingsProvider.cgmSettings.value)
    )

    /**
     * Branch order matters: missing phone permissions win over the user's choice, so a user who
     * enabled the alert but blocked notifications sees the phone settings page, which also shows
     * the toolbar close button.
     */
    private fun finishPage(
        notificationsSettingArgs: NotificationSettingArgs?,
        userSettingEnabled: Boolean,
        notificationTime: NightLowNotificationTime,
    ): FinishPage = when {
        notificationsSettingArgs != null -> FinishPage(
            icon = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_notification_disabled,
            title = resourceProvider.getString(R.string.CGM_NotificationsOffCard_Title),
            button = resourceProvider.getString(R.string.CGM_PhoneSettings),
            description = resourceProvider.getString(R.string.CGM_NotificationsOffNLP_description),
            onClick = { args.onPhoneSettings(notificationsSettingArgs) },
            showToolbarClose = true,
            trackingId = NightLowTrack.OnboardingScreenTrack.Type.NotificationOff
        )

        !userSettingEnabled -> FinishPage(
            icon = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_notification_disabled,
            title = resourceProvider.getString(R.string.CGM_notificationDisabled),
            button = resourceProvider.getString(R.string.CGM_done),
            description = resourceProvider.getString(R.string.CGM_notificationDisabledCopyText),
            onClick = { args.onDone() },
            showToolbarClose = false,
            trackingId = NightLowTrack.OnboardingScreenTrack.Type.NotificationDisabled
        )

        else -> FinishPage(
            icon = com.meldalio.cgm.feature.nightlow.android.R.drawable.cgm_nlp_enable_success,
            title = resourceProvider.getString(R.string.CGM_predictionEnabled),
            button = resourceProvider.getString(R.string.CGM_done),
            description = createDescription(notificationTime.notificationTimeFormatted),
            onClick = { args.onDone() },
            showToolbarClose = false,
            trackingId = NightLowTrack.OnboardingScreenTrack.Type.PredictionEnabled
        )
    }

    companion object {
        private const val EFFECT_UPDATE_TOOLBAR = "update-toolbar-effect"

        /**
         * Scales the page fraction to a whole-number percentage.
         */
        private const val FRACTION_MULTIPLIER = 100
        /**
         * Distinct ids for the four page items, one per item kind.
         */
        private const val NIGHTLOW_ENABLE_FLOW_INFO_ID = 0L
        private const val NIGHTLOW_ENABLE_FLOW_GUIDANCE_ID = 1L
        private const val NIGHTLOW_ENABLE_FLOW_NOTIFICATION_ID = 2L
        private const val NIGHTLOW_ENABLE_FLOW_TIMESETTING_ID = 3L
    }
}

/**
 * Returns the notification settings the user still has to enable, or null when
 * notifications in general and the night low channel are already enabled.
 */
fun AreNotificationsEnabledUseCase.toArgs(): NotificationSettingArgs? {
    // The app-wide check runs first, so All is returned even when the night low channel is also
    // off.
    return if (!invoke()) {
        NotificationSettingArgs.All
    } else if (!invoke(CgmChannel.NightLow)) {
        NotificationSettingArgs.Specific(CgmChannel.NightLow)
    } else {
        null
    }
}
/**
 * Sends one tracking event per page crossed, e.g. a jump from page 4 to page 2 sends two Back
 * events; an unchanged page sends none.
 */
fun trackEventsForGestureNavigation(
    lastKnownPage: Int,
    currentPage: Int,
) {
   if (lastKnownPage < currentPage) {
       repeat(currentPage - lastKnownPage) {
           NightLowTrack.OnboardingScreenTrack.trackAction(
               NightLowTrack.OnboardingScreenTrack.TrackingAction.Next,
           )
       }
   } else if (lastKnownPage > currentPage) {
       repeat(lastKnownPage - currentPage) {
           NightLowTrack.OnboardingScreenTrack.trackAction(
               NightLowTrack.OnboardingScreenTrack.TrackingAction.Back,
           )
       }
   }
}
