/*
 * Backs the prediction alarms settings screen by building its state from the current CGM settings
 * and then turning every settings emission into a ChangeSettings action that rebuilds the
 * settings-derived fields. User actions write through CgmSettingsProvider and also update the
 * state directly, so the screen changes without waiting for a new emission. Enabling the night-low
 * alert passes through an onboarding gate and a notification permission gate, and either gate
 * navigates away instead of saving. The two extension functions at the top reduce notification
 * state to a boolean for display and to arguments for the phone settings screen. One helper builds
 * the low glucose soon switch, both initially and on every settings change.
 */
package com.meldalio.cgm.feature.settings.alarms.prediction

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.nightlow.NightLowConstants
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.prediction.SHORT_TERM_HYPO_PREDICTION_TIME
import com.meldalio.cgm.common.prediction.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.cgm.common.strings.R.string as CgmStrings
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.measurement.glucose.mgdl
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.Instant
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * True only when notifications are on overall and also for the given channel; the channel is not
 * queried when the overall check fails.
 */
fun AreNotificationsEnabledUseCase.areEnabledFor(channel: CgmChannel): Boolean =
    invoke() && invoke(channel)

/**
 * Maps notification state to what the phone settings screen should open: All when notifications
 * are off overall, Specific(NightLow) when only that channel is off, and null when both are on,
 * which the night-low toggle treats as ready to save.
 */
fun AreNotificationsEnabledUseCase.toArgs(): NotificationSettingArgs? = when {
    invoke().not() -> NotificationSettingArgs.All
    invoke(CgmChannel.NightLow).not() -> NotificationSettingArgs.Specific(CgmChannel.NightLow)
    else -> null
}

internal class PredictionAlarmsSettingsViewModel(
    viewModelScope: ViewModelScope,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val areNotificiationsEnabled: AreNotificationsEnabledUseCase,
    private val timeFormatter: TimeFormatter,
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val argsProvider: DestinationArgsProvider<PredictionAlarmsSettingsFragment.PredictionAlarmsSettingsFragmentArgs>
) : StoreViewModel<PredictionAlarmsSettingsViewModel.Action, PredictionAlarmsSettingsViewModel.State> {
    companion object {
        /**
         * Limit above which lowGlucoseSoonSettingSwitch makes the low glucose soon switch off and
         * unclickable; it is compared against the active low alarm threshold.
         */
        private val LOW_SOON_ALARM_ALGO_THRESHOLD = 100.mgdl
    }

    /**
     * Built once from the settings value current at construction. The night-low switch here
     * follows only the stored notificationEnabled flag, while the ChangeSettings reducer also
     * requires NightLow notifications to be on. is24HourFormat and the two valid alert time
     * strings are set only here, and no reducer changes them.
     */
    private val initialState = cgmSettingsProvider.cgmSettings.value.run {
        State(
            lowGlucoseSoonSwitch = lowGlucoseSoonSettingSwitch(cgmSettings = this),
            nightLowNotificationSwitch = SettingsItem.Switch(
                primaryText = resourceProvider.getString(CgmStrings.CGM_highRiskNightLowSettings),
                secondaryText = resourceProvider.getString(
                    CgmStrings.CGM_nightLowNotificationDescription,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        value = NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
                        unit = gcDisplayUnit
                    )
                ),
                isEnabled = nightLowSettings.notificationEnabled,
            ),
            nightLowNotificationTimePicker = SettingsItem.TimePicker(
                hint = resourceProvider.getString(CgmStrings.CGM_notifyMeDailyAt),
                formattedTime = timeFormatter.formatLocalTime(nightLowSettings.alertTime)
            ),
            is24HourFormat = resourceProvider.is24HourFormat(),
            nightLowNotificationTime = nightLowSettings.alertTime,
            validAlertStartTimeFormattedString = timeFormatter.formatLocalTime(NightLowConstants.NIGHT_LOW_AVAILABLE_FROM),
            validAlertEndTimeFormattedString = timeFormatter.formatLocalTime(NightLowConstants.NIGHT_LOW_AVAILABLE_UNTIL)
        )
    }

    override val store: Store<Action, State>

    init {
        store = InternalStoreBuilder<Action, State>(initialState).apply {
            effectScope(viewModelScope)

            // If the provider emits after the writes made by the reducers below, those writes come
            // back here as a ChangeSettings that rebuilds both switches and the time picker.
            dispatchAllWhileStateCollecting(
                cgmSettingsProvider.cgmSettings
                    .map { Action.ChangeSettings(it) }
            )

            // Each reducer handles one action type and returns previousState unchanged for every
            // other action.
            reducer {
                if (action is Action.ToggleLowGlucoseSoonNotification) {
                    val forkedAction = fork(action, previousState)
                    // The new value is the inverse of the switch as shown, not of the stored
                    // setting. It is saved and also applied to the state right away.
                    // ChangeSettings rebuilds this switch from the settings it receives.
                    val isEnabled = !forkedAction.previousState.lowGlucoseSoonSwitch.isEnabled
                    cgmSettingsProvider.setLowGlucosePredictAlertEnabled(isEnabled)
                    forkedAction.previousState.copy(
                        lowGlucoseSoonSwitch = forkedAction.previousState.lowGlucoseSoonSwitch.copy(
                            isEnabled = isEnabled
                        )
                    )
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ToggleNightLowNotification) {
                    val forkedAction = fork(action, previousState)
                    val isEnabled =
                        !forkedAction.previousState.nightLowNotificationSwitch.isEnabled
                    // Read from the provider's current settings at dispatch time, because the
                    // state does not hold the onboarding flag.
                    val onboardingCompleted =
                        cgmSettingsProvider.cgmSettings.value.nightLowSettings.onboardingCompleted
                    // Non-null means notifications are off overall or for the NightLow channel;
                    // the value is computed for both directions of the toggle but consulted only
                    // when enabling.
                    val arePermissionsGranted = areNotificiationsEnabled.toArgs()

                    // Example: with onboarding done, notifications on and the NightLow channel
                    // off, toArgs gives Specific(NightLow), so the phone settings screen opens and
                    // the switch stays off. The setting is saved only when onboarding is done and
                    // toArgs returns null.
                    if (isEnabled) {
                        when {
                            // Onboarding is checked before permissions, and the state is returned
                            // as is, so the switch stays off after navigating.
                            !onboardingCompleted -> {
                                argsProvider.get().gotoNightLowOnboarding()
                                forkedAction.previousState
                            }
                            arePermissionsGranted != null -> {
                                argsProvider.get().gotoPhoneSettings(
                                    arePermissionsGranted
                                )
                                forkedAction.previousState
                            }
                            else -> {
                                cgmSettingsProvider.setNightLowAlertEnabled(isEnabled)
                                forkedAction.previousState.toggleNightLowSwitch(isEnabled)
                            }
                        }
                    } else {
                        // Turning the alert off is never gated; it is saved and shown immediately.
                        cgmSettingsProvider.setNightLowAlertEnabled(isEnabled)
                        forkedAction.previousState.toggleNightLowSwitch(isEnabled)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ChangeSettings) {
                    val forkedAction = fork(action, previousState)
                    val settings = forkedAction.action.settings
                    val nightLowSettings = forkedAction.action.settings.nightLowSettings

                    // Shown as on only if the stored flag and both notification checks hold. For
                    // example, if the flag is stored as on but notifications are disabled overall,
                    // the switch shows off and the stored flag is left unchanged.
                    val nightLowAlert = nightLowSettings.notificationEnabled &&
                        areNotificiationsEnabled.areEnabledFor(CgmChannel.NightLow)

                    // Both switches are newly constructed here, so they carry fresh timestamps;
                    // the other fields are carried over by copy.
                    forkedAction.previousState
                        .copy(
                            lowGlucoseSoonSwitch = lowGlucoseSoonSettingSwitch(cgmSettings = settings),
                            nightLowNotificationSwitch = SettingsItem.Switch(
                                primaryText = resourceProvider.getString(CgmStrings.CGM_highRiskNightLowSettings),
                                secondaryText = resourceProvider.getString(
                                    CgmStrings.CGM_nightLowNotificationDescription,
                                    glucoseConcentrationFormatter.formatValueWithUnit(
                                        value = NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
                                        unit = settings.gcDisplayUnit
                                    )
                                ),
                                isEnabled = nightLowAlert
                            ),
                            nightLowNotificationTimePicker = SettingsItem.TimePicker(
                                hint = resourceProvider.getString(CgmStrings.CGM_notifyMeDailyAt),
                                formattedTime = timeFormatter.formatLocalTime(nightLowSettings.alertTime)
                            ),
                            nightLowNotificationTime = settings.nightLowSettings.alertTime
                        )
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.UpdateNotificationTime) {
                    val forkedAction = fork(action, previousState)
                    // The time is saved as received and mirrored into both the picker's formatted
                    // text and nightLowNotificationTime.
                    cgmSettingsProvider.setNightLowAlertTime(
                        forkedAction.action.time
                    )
                    forkedAction.previousState.copy(
                        nightLowNotificationTimePicker =
                        forkedAction.previousState.nightLowNotificationTimePicker.copy(
                            formattedTime = timeFormatter.formatLocalTime(forkedAction.action.time)
                        ),
                        nightLowNotificationTime = forkedAction.action.time
                    )
                } else {
                    previousState
                }
            }
        }.build()
    }

    // Dispatches every action emitted by the flow while the state is being collected.
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchAllWhileStateCollecting(
        actionFlow: Flow<Action>
    ) {
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    /**
     * Example: an active threshold of 110 mg/dL exceeds 100, so the text names both values and the
     * switch is off and unclickable whatever the stored setting is. At 70 mg/dL the description
     * shows 70 and the prediction time, and the switch follows lowGlucosePredictSettings.enabled.
     * A threshold of exactly 100 does not pass the strict comparison, so it counts as usable.
     */
    private fun lowGlucoseSoonSettingSwitch(cgmSettings: CgmSettings): SettingsItem.Switch {
        val unit = cgmSettings.gcDisplayUnit
        val activeLowAlarmThreshold =
            cgmSettings.glucoseAlarmProfiles.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit
        val alarmThresholdTooLow = activeLowAlarmThreshold > LOW_SOON_ALARM_ALGO_THRESHOLD

        val formattedAlarmThreshold = glucoseConcentrationFormatter.formatValueWithUnit(
            value = activeLowAlarmThreshold,
            unit = unit
        )

        return SettingsItem.Switch(
            primaryText = resourceProvider.getString(CgmStrings.CGM_LowGlucoseSoonSettings),
            secondaryText = if (alarmThresholdTooLow) {
                resourceProvider.getString(
                    CgmStrings.CGM_notificationNotWorkingWithLowAlarmAbove100,
                    formattedAlarmThreshold,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        value = LOW_SOON_ALARM_ALGO_THRESHOLD,
                        unit = unit
                    )
                )
            } else {
                resourceProvider.getString(
                    CgmStrings.CGM_LowGlucoseSoonSettingsDescription,
                    formattedAlarmThreshold,
                    timeFormatter.formatDuration(
                        duration = SHORT_TERM_HYPO_PREDICTION_TIME,
                        formattingStyle = FormattingStyle.DurationFormattingStyle.SpecificTime
                    ),
                )
            },
            isEnabled = !alarmThresholdTooLow && cgmSettings.lowGlucosePredictSettings.enabled,
            isClickable = !alarmThresholdTooLow
        )
    }

    data class State(
        val lowGlucoseSoonSwitch: SettingsItem.Switch,
        val nightLowNotificationSwitch: SettingsItem.Switch,
        val nightLowNotificationTimePicker: SettingsItem.TimePicker,
        val is24HourFormat: Boolean,
        val nightLowNotificationTime: LocalTime,
        val validAlertStartTimeFormattedString: String,
        val validAlertEndTimeFormattedString: String
    ) {
        /**
         * Uses copy on the existing switch, so its texts, clickability and timestamp are kept and
         * only isEnabled changes.
         */
        fun toggleNightLowSwitch(isEnabled: Boolean) =
            copy(nightLowNotificationSwitch = nightLowNotificationSwitch.copy(isEnabled = isEnabled))
    }

    sealed class SettingsItem {
        /**
         * The timestamp defaults to the creation instant and takes part in data class equality, so
         * two switches built separately with the same texts and flags normally compare unequal,
         * while copy keeps the original timestamp.
         */
        data class Switch(
            val primaryText: String,
            val secondaryText: String?,
            val isEnabled: Boolean,
            val isClickable: Boolean = true,
            val timestamp: Instant = CurrentTime.getNowInstant()
        ) : SettingsItem()

        data class TimePicker(
            val hint: String,
            val formattedTime: String
        ) : SettingsItem()
    }

    /**
     * ChangeSettings is produced from the settings flow in init; the other three actions are
     * handled by the reducers but are not dispatched anywhere in this class.
     */
    sealed class Action {
        data object ToggleLowGlucoseSoonNotification : Action()
        data class ChangeSettings(val settings: CgmSettings) : Action()
        data class UpdateNotificationTime(val time: LocalTime) : Action()
        data object ToggleNightLowNotification : Action()
    }
}
