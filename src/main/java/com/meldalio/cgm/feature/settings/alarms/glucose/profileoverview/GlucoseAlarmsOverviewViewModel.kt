/*
 * Backs the glucose alarm overview screen, which shows the primary alarm profile, an optional
 * secondary profile and whether alarm notifications are enabled. State is seeded from the profile
 * store and then kept current by two flows that are turned into actions. Toggle actions never edit
 * state directly; they write to the store, and the store's profile flow sends AlarmProfilesChanged
 * back through the reducer. Turning one profile off while the other is on emits an external effect
 * so the screen can ask for confirmation, and the matching Confirm action performs the write. Edit
 * requests are forwarded to callbacks supplied in the destination args.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.cgm.common.notification.tracking.Track
import com.meldalio.cgm.common.settings.GlucoseAlarmProfiles
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.AlarmNotificationsEnablementFlowProvider
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.milliseconds

class GlucoseAlarmsOverviewViewModel(
    private val alarmProfileStore: GlucoseAlarmProfileStore,
    private val viewModelScope: ViewModelScope,
    private val resourceProvider: ResourceProvider,
    private val alarmNotificationsEnablementFlowProvider: AlarmNotificationsEnablementFlowProvider,
    private val argsProvider: DestinationArgsProvider<GlucoseAlarmsOverviewFragment.Args>,
) : ExternalEffectStoreViewModel<GlucoseAlarmsOverviewViewModel.Action, GlucoseAlarmsOverviewViewModel.State, GlucoseAlarmsOverviewViewModel.ExternalEffect> {

    /**
     * Read through the provider on every access rather than held in a field.
     */
    private val args: GlucoseAlarmsOverviewFragment.Args
        get() = argsProvider.get()

    /**
     * The secondary view state is null when the store has no secondary profile.
     */
    data class State(
        val primaryAlarmProfileViewState: AlarmProfileViewState.PrimaryAlarmProfileViewState,
        val secondaryAlarmProfileViewState: AlarmProfileViewState.SecondaryAlarmProfileViewState?,
        val notificationsEnabled: Boolean,
    )

    /**
     * One-shot signals for the screen; each one means a disable request was held back pending user
     * confirmation.
     */
    sealed class ExternalEffect {
        data object NotifyAttemptToDisableSecondaryAlarm : ExternalEffect()
        data class NotifyAttemptToDisablePrimaryAlarm(val secondaryProfileTimeBlock: AlarmTime.TimeBlock) : ExternalEffect()
    }

    sealed class Action {
        data class ChangePrimaryAlarmEnabled(val isEnabled: Boolean) : Action()
        data class ChangeSecondaryAlarmEnabled(val isEnabled: Boolean) : Action()
        data object ConfirmPrimaryAlarmDisabled : Action()
        data object ConfirmSecondaryAlarmDisabled : Action()
        data class AlarmProfilesChanged(val alarmProfiles: GlucoseAlarmProfiles) : Action()
        data object TrackNotificationPermissionStatus : Action()
        data class NotificationsEnabledStateChanged(val notificationsEnabled: Boolean) : Action()
        /**
         * The nested enum shares the name OnEditAlarmProfile, so it is written fully qualified
         * here.
         */
        data class OnEditAlarmProfile(val profile: GlucoseAlarmsOverviewViewModel.OnEditAlarmProfile) : Action()
    }

    enum class OnEditAlarmProfile {
        PRIMARY,
        SECONDARY
    }

    /**
     * The initial state is built synchronously from the store, so the first render needs no flow
     * emission.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                primaryAlarmProfileViewState = alarmProfileStore.primaryAlarmProfile.toViewState(),
                secondaryAlarmProfileViewState = alarmProfileStore.secondaryAlarmProfileOrNull?.toViewState(),
                notificationsEnabled = alarmNotificationsEnablementFlowProvider.areAllChannelsEnabled
            )
        ).apply {
            // Effects started by the reducers below run in viewModelScope.
            effectScope(viewModelScope)

            // Each permission emission becomes NotificationsEnabledStateChanged and updates
            // notificationsEnabled.
            dispatchAll(
                alarmNotificationsEnablementFlowProvider
                    .permissionFlow
                    .map { Action.NotificationsEnabledStateChanged(it) }
            )

            // Saves made by setPrimaryAlarmEnabled and setSecondaryAlarmEnabled reach the state
            // only through this flow.
            dispatchAll(
                alarmProfileStore.alarmProfilesFlow
                    .map { Action.AlarmProfilesChanged(it) }
            )

            reducerFor<Action.NotificationsEnabledStateChanged> {
                previousState.copy(notificationsEnabled = action.notificationsEnabled)
            }

            reducerFor<Action.ChangePrimaryAlarmEnabled> {
                val secondaryAlarmProfileViewState = previousState.secondaryAlarmProfileViewState
                // Example: primary switched off while a secondary exists and is enabled emits
                // NotifyAttemptToDisablePrimaryAlarm with the secondary's time block and saves
                // nothing. If the secondary is null or disabled, or primary is switched on, the
                // flag is saved instead.
                if (!action.isEnabled && secondaryAlarmProfileViewState != null && secondaryAlarmProfileViewState.profileEnabled) {
                    externalEffect(ExternalEffect.NotifyAttemptToDisablePrimaryAlarm(secondaryAlarmProfileViewState.alarmTime))
                } else {
                    val isEnabled = action.isEnabled
                    launchEffect {
                        setPrimaryAlarmEnabled(isEnabled)
                    }
                }
                // State is returned unchanged in both branches; the switch only moves once the
                // store flow emits.
                previousState
            }

            // Sent after the user confirms; it writes false without repeating the secondary check.
            reducerFor<Action.ConfirmPrimaryAlarmDisabled> {
                launchEffect {
                    setPrimaryAlarmEnabled(false)
                }
                previousState
            }

            reducerFor<Action.ChangeSecondaryAlarmEnabled> {
                // Unlike the primary branch, this needs no secondary view state. Switching
                // secondary off while primary is enabled asks for confirmation; otherwise the flag
                // is saved.
                if (!action.isEnabled && previousState.primaryAlarmProfileViewState.profileEnabled) {
                    externalEffect(ExternalEffect.NotifyAttemptToDisableSecondaryAlarm)
                } else {
                    val isEnabled = action.isEnabled
                    launchEffect {
                        setSecondaryAlarmEnabled(isEnabled)
                    }
                }
                previousState
            }

            reducerFor<Action.ConfirmSecondaryAlarmDisabled> {
                launchEffect {
                    setSecondaryAlarmEnabled(false)
                }
                previousState
            }

            // Both profile view states are rebuilt from the emitted profiles, and
            // notificationsEnabled is kept as it was.
            reducerFor<Action.AlarmProfilesChanged> {
                previousState.copy(
                    primaryAlarmProfileViewState = action.alarmProfiles.primaryProfile.toViewState(),
                    secondaryAlarmProfileViewState = action.alarmProfiles.secondaryProfile?.toViewState()
                )
            }

            reducerFor<Action.TrackNotificationPermissionStatus> {
                // Reads the provider's current channel state instead of
                // state.notificationsEnabled.
                trackNotificationPermission(alarmNotificationsEnablementFlowProvider.areAllChannelsEnabled)
                previousState
            }

            reducerFor<Action.OnEditAlarmProfile> {
                val profile = action.profile
                // The effect runs under a fixed key. The 500 ms delay keeps it running after the
                // callback returns, so how a repeated tap is handled depends on singleEffect's
                // rules for a running key.
                singleEffect("on_edit_alarm_profile") {
                    when (profile) {
                        OnEditAlarmProfile.PRIMARY -> args.onEditPrimaryProfileClicked()
                        OnEditAlarmProfile.SECONDARY -> args.onEditSecondaryProfileClicked()
                    }
                    delay(500.milliseconds)
                }

                previousState
            }
        }.build()

    /**
     * Read-modify-write: it copies the store's current primary profile and changes only enabled.
     */
    private fun setPrimaryAlarmEnabled(enabled: Boolean) {
        alarmProfileStore.saveAlarmProfile(
            alarmProfileStore.primaryAlarmProfile.copy(enabled = enabled)
        )
    }

    /**
     * Reads secondaryAlarmProfile rather than secondaryAlarmProfileOrNull as used for the initial
     * state.
     */
    private fun setSecondaryAlarmEnabled(enabled: Boolean) {
        alarmProfileStore.saveAlarmProfile(
            alarmProfileStore.secondaryAlarmProfile.copy(enabled = enabled)
        )
    }

    /**
     * The primary's alarm time is shown only once the secondary alarm is onboarded; before that it
     * is null.
     */
    private fun AlarmProfile.PrimaryAlarmProfile.toViewState() = AlarmProfileViewState.PrimaryAlarmProfileViewState(
        profileEnabled = enabled,
        profileName = resourceProvider.getString(R.string.CGM_Alarms_AllDayTitle),
        profileDescription = resourceProvider.getString(R.string.CGM_Alarms_AllDayDesc),
        gcDisplayUnit = alarmProfileStore.gcDisplayUnit,
        alarmSettings = settings,
        alarmTime = alarmProfileStore.primaryProfileAlarmTime.takeIf { alarmProfileStore.isSecondaryAlarmOnboarded }
    )

    /**
     * The secondary profile has no description text, and its alarm time comes from the profile
     * itself.
     */
    private fun AlarmProfile.SecondaryAlarmProfile.toViewState() = AlarmProfileViewState.SecondaryAlarmProfileViewState(
        profileEnabled = enabled,
        profileName = resourceProvider.getString(R.string.CGM_Alarms_SleepTitle),
        profileDescription = null,
        gcDisplayUnit = alarmProfileStore.gcDisplayUnit,
        alarmSettings = settings,
        alarmTime = alarmTime
    )

    /**
     * Maps the flag to a granted or denied tracking call, one call for each action.
     */
    private fun trackNotificationPermission(notificationsEnabled: Boolean) {
        if (notificationsEnabled) {
            Track.NotificationPermission.granted()
        } else {
            Track.NotificationPermission.denied()
        }
    }
}
