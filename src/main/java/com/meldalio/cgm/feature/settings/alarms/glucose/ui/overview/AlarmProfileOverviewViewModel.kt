/*
 * Drives the glucose alarm overview screen by turning the primary profile, and the secondary
 * profile when one exists, into display state and handling toggle, dialog and edit actions. The
 * Store starts from values read at construction from GlucoseAlarmProfileStore and
 * AlarmNotificationsEnablementFlowProvider. It then stays current by turning each emission of the
 * profile flow and the permission flow into an action. Toggle reducers save through
 * saveAlarmProfile in a launched effect and return the state unchanged, so the switches show a new
 * value only when alarmProfilesFlow emits. Turning off one profile while the other is enabled
 * shows a confirmation dialog first.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.cgm.common.notification.tracking.Track
import com.meldalio.cgm.common.settings.GlucoseAlarmProfiles
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.AlarmSettingFormatter
import com.meldalio.cgm.feature.settings.alarms.glucose.AlarmTimeFormatter
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.AlarmNotificationsEnablementFlowProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileDisableDialogVisibility
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.milliseconds

/**
 * Reducers return the next State, and any side work goes into launchEffect or singleEffect blocks.
 */
class AlarmProfileOverviewViewModel(
    private val alarmProfileStore: GlucoseAlarmProfileStore,
    private val viewModelScope: ViewModelScope,
    private val resourceProvider: ResourceProvider,
    private val alarmNotificationsEnablementFlowProvider: AlarmNotificationsEnablementFlowProvider,
    private val alarmTimeFormatter: AlarmTimeFormatter,
    private val alarmSettingFormatter: AlarmSettingFormatter,
    private val argsProvider: ComposeDestinationArgsProvider<AlarmProfileOverviewScreen.Args>,
) : StoreViewModel<AlarmProfileOverviewViewModel.Action, AlarmProfileOverviewViewModel.State> {

    /**
     * The initial state is built from the store's current profiles. The secondary state is null
     * when secondaryAlarmProfileOrNull has no profile, and the dialog starts hidden.
     */
    override val store: Store<Action, State> = Store<Action, State>(
        initialState = State(
            primaryAlarmProfileOverviewUiState = alarmProfileStore.primaryAlarmProfile.toViewState(),
            secondaryAlarmProfileOverviewUiState = alarmProfileStore.secondaryAlarmProfileOrNull?.toViewState(),
            alarmProfileDisableDialogVisibility = AlarmProfileDisableDialogVisibility.Hide,
            notificationsEnabled = alarmNotificationsEnablementFlowProvider.areAllChannelsEnabled,
        )
    ) {
        // Ties the effects started by the reducers below to viewModelScope.
        effectScope(viewModelScope)
        // Each permission emission becomes an action, so notificationsEnabled follows changes made
        // while the screen is alive.
        dispatchAll(
            alarmNotificationsEnablementFlowProvider.permissionFlow.map { notificationsEnabled ->
                Action.NotificationsEnabledStateChanged(notificationsEnabled)
            }
        )
        // Each emitted GlucoseAlarmProfiles rebuilds both profile view states. This is the path by
        // which a saved toggle reaches the displayed switch.
        dispatchAll(
            alarmProfileStore.alarmProfilesFlow.map { settings ->
                Action.AlarmProfilesChanged(settings)
            }
        )
        reducerFor<Action.NotificationsEnabledStateChanged> {
            previousState.copy(notificationsEnabled = action.notificationsEnabled)
        }
        // Example: turning the primary off while the secondary is enabled shows the dialog with
        // the secondary alarm time and saves nothing. Turning it on, or off when the secondary is
        // missing or disabled, saves at once and leaves the state as it was.
        reducerFor<Action.OnTogglePrimaryAlarmEnabled> {
            val isEnabled = action.isEnabled
            val secondaryAlarmUiState = previousState.secondaryAlarmProfileOverviewUiState

            // Disabling the primary profile while the secondary one is active needs a confirmation first
            if (!isEnabled && secondaryAlarmUiState != null && secondaryAlarmUiState.profileEnabled) {
                previousState.copy(
                    alarmProfileDisableDialogVisibility = AlarmProfileDisableDialogVisibility.DisplayForPrimaryAlarm(
                        secondaryAlarmUiState.alarmTime
                    )
                )
            } else {
                launchEffect {
                    setPrimaryAlarmEnabled(isEnabled)
                }
                previousState
            }
        }
        // Confirming saves the disabled primary profile and hides the dialog in the same step.
        reducerFor<Action.OnConfirmPrimaryAlarmDisabledDialog> {
            launchEffect {
                setPrimaryAlarmEnabled(false)
            }
            previousState.copy(alarmProfileDisableDialogVisibility = AlarmProfileDisableDialogVisibility.Hide)
        }
        reducerFor<Action.OnToggleSecondaryAlarmEnabled> {
            val isEnabled = action.isEnabled
            // This mirrors the primary rule: turning the secondary off needs confirmation only
            // while the primary is enabled, and that dialog carries no alarm time.
            if (!isEnabled && previousState.primaryAlarmProfileOverviewUiState.profileEnabled) {
                previousState.copy(alarmProfileDisableDialogVisibility = AlarmProfileDisableDialogVisibility.DisplayForSecondaryAlarm)
            } else {
                launchEffect {
                    setSecondaryAlarmEnabled(isEnabled)
                }
                previousState
            }
        }
        // Confirming saves the disabled secondary profile and hides the dialog.
        reducerFor<Action.OnConfirmSecondaryAlarmDisabledDialog> {
            launchEffect {
                setSecondaryAlarmEnabled(false)
            }
            previousState.copy(alarmProfileDisableDialogVisibility = AlarmProfileDisableDialogVisibility.Hide)
        }
        // Cancelling only hides the dialog. Nothing is saved, so the switch keeps the stored
        // value.
        reducerFor<Action.OnCancelAlarmDisabledDialog> {
            previousState.copy(alarmProfileDisableDialogVisibility = AlarmProfileDisableDialogVisibility.Hide)
        }
        reducerFor<Action.AlarmProfilesChanged> {
            val alarmProfiles = action.alarmProfiles
            previousState.copy(
                primaryAlarmProfileOverviewUiState = alarmProfiles.primaryProfile.toViewState(),
                secondaryAlarmProfileOverviewUiState = alarmProfiles.secondaryProfile?.toViewState()
            )
        }
        // Both edit actions use the same effect key, so while one edit effect runs, a press on
        // either edit button is ignored.
        reducerFor<Action.OnEditPrimaryAlarmProfile> {
            singleEffect(EFFECT_EDIT_BUTTON_PRESSED) {
                args.onEditPrimaryProfileClicked()
                // Keeps the effect running so repeated presses are ignored for a while
                delay(DEBOUNCE_DELAY)
            }
            previousState
        }
        reducerFor<Action.OnEditSecondaryAlarmProfile> {
            // Read from the state at dispatch time. A null secondary state means no secondary
            // profile is set up yet, so the press opens setup instead of editing.
            val isSecondaryAlarmOnboarded = previousState.secondaryAlarmProfileOverviewUiState != null
            singleEffect(EFFECT_EDIT_BUTTON_PRESSED) {
                if (isSecondaryAlarmOnboarded) {
                    args.onEditSecondaryProfileClicked()
                } else {
                    args.onSetSecondaryProfileClicked()
                }
                // Holds the shared key for the rest of the debounce window after the navigation
                // callback has run.
                delay(DEBOUNCE_DELAY)
            }
            previousState
        }
        // Tracks the provider's current channel status, not state.notificationsEnabled, and leaves
        // the state unchanged.
        reducerFor<Action.OnTrackNotificationPermissionStatus> {
            trackNotificationPermission(alarmNotificationsEnablementFlowProvider.areAllChannelsEnabled)
            previousState
        }
    }

    /**
     * Sends one of two tracking events, depending on whether all alarm notification channels are
     * enabled.
     */
    private fun trackNotificationPermission(notificationsEnabled: Boolean) {
        if (notificationsEnabled) {
            Track.NotificationPermission.granted()
        } else {
            Track.NotificationPermission.denied()
        }
    }

    /**
     * Toggle, dialog and edit actions come from the UI, while AlarmProfilesChanged and
     * NotificationsEnabledStateChanged come from the flows set up in the store.
     */
    sealed class Action {
        data class OnTogglePrimaryAlarmEnabled(val isEnabled: Boolean) : Action()

        data class OnToggleSecondaryAlarmEnabled(val isEnabled: Boolean) : Action()

        data object OnConfirmPrimaryAlarmDisabledDialog : Action()

        data object OnConfirmSecondaryAlarmDisabledDialog : Action()

        data object OnCancelAlarmDisabledDialog : Action()

        data class AlarmProfilesChanged(val alarmProfiles: GlucoseAlarmProfiles) : Action()

        data object OnEditPrimaryAlarmProfile : Action()

        data object OnEditSecondaryAlarmProfile : Action()

        data class NotificationsEnabledStateChanged(val notificationsEnabled: Boolean) : Action()

        data object OnTrackNotificationPermissionStatus : Action()
    }

    /**
     * A null secondaryAlarmProfileOverviewUiState means no secondary profile exists, and the
     * secondary edit action relies on this.
     */
    data class State(
        val primaryAlarmProfileOverviewUiState: AlarmProfileOverviewUiState.PrimaryAlarmProfileOverviewUiState,
        val secondaryAlarmProfileOverviewUiState: AlarmProfileOverviewUiState.SecondaryAlarmProfileOverviewUiState?,
        val alarmProfileDisableDialogVisibility: AlarmProfileDisableDialogVisibility,
        val notificationsEnabled: Boolean,
    )

    /**
     * Every threshold is formatted in the store's gcDisplayUnit as read at call time. The primary
     * alarm time stays null until a secondary profile is onboarded.
     */
    private fun AlarmProfile.PrimaryAlarmProfile.toViewState(): AlarmProfileOverviewUiState.PrimaryAlarmProfileOverviewUiState {
        return with(resourceProvider) {
            AlarmProfileOverviewUiState.PrimaryAlarmProfileOverviewUiState(
                enabled,
                getString(R.string.CGM_Alarms_AllDayTitle),
                getString(R.string.CGM_Alarms_AllDayDesc),
                settings.highAlarmSetting.formatWithUnit(alarmProfileStore.gcDisplayUnit),
                settings.lowAlarmSetting.formatWithUnit(alarmProfileStore.gcDisplayUnit),
                settings.veryLowAlarmSetting.formatWithUnit(alarmProfileStore.gcDisplayUnit),
                // The alarm time is only shown once a secondary profile has been set up
                alarmTimeFormatter.format(alarmProfileStore.primaryProfileAlarmTime)
                    .takeIf { alarmProfileStore.isSecondaryAlarmOnboarded }
            )
        }
    }

    /**
     * The secondary view state has no description (null) and always shows the profile's own alarm
     * time.
     */
    private fun AlarmProfile.SecondaryAlarmProfile.toViewState(): AlarmProfileOverviewUiState.SecondaryAlarmProfileOverviewUiState {
        return with(resourceProvider) {
            AlarmProfileOverviewUiState.SecondaryAlarmProfileOverviewUiState(
                enabled,
                getString(R.string.CGM_Alarms_SleepTitle),
                null,
                settings.highAlarmSetting.formatWithUnit(alarmProfileStore.gcDisplayUnit),
                settings.lowAlarmSetting.formatWithUnit(alarmProfileStore.gcDisplayUnit),
                settings.veryLowAlarmSetting.formatWithUnit(alarmProfileStore.gcDisplayUnit),
                alarmTimeFormatter.format(alarmTime),
            )
        }
    }

    /**
     * Formats one alarm threshold in the given glucose unit by delegating to
     * alarmSettingFormatter.
     */
    private fun AlarmSetting.formatWithUnit(gcDisplayUnit: GlucoseConcentrationUnit): String {
        return with(alarmSettingFormatter) {
            formatValueWithUnitWhenEnabled(this@formatWithUnit, gcDisplayUnit)
        }
    }

    /**
     * Copies the currently stored primary profile and changes only enabled, so its thresholds are
     * kept.
     */
    private fun setPrimaryAlarmEnabled(isEnabled: Boolean) {
        alarmProfileStore.saveAlarmProfile(alarmProfileStore.primaryAlarmProfile.copy(enabled = isEnabled))
    }

    /**
     * Like setPrimaryAlarmEnabled, but it reads the stored secondary profile.
     */
    private fun setSecondaryAlarmEnabled(isEnabled: Boolean) {
        alarmProfileStore.saveAlarmProfile(alarmProfileStore.secondaryAlarmProfile.copy(enabled = isEnabled))
    }

    /**
     * The args are fetched from argsProvider on every access instead of being cached, so each edit
     * effect uses the provider's current callbacks.
     */
    private val args: AlarmProfileOverviewScreen.Args
        get() = argsProvider.get()

    companion object {
        // The edit buttons stay blocked for 500 ms after their navigation callback runs.
        private val DEBOUNCE_DELAY = 500.milliseconds
        private const val EFFECT_EDIT_BUTTON_PRESSED = "edit_alarm_profile"
    }
}
