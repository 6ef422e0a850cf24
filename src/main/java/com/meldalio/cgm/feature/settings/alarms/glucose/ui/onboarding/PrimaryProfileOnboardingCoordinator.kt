/*
 * Starts the primary alarm profile onboarding as a full-screen screen and handles its two ways of
 * finishing. onStart builds the args through PrimaryProfileOnboardingArgsFactory and passes in
 * callbacks. These callbacks save the chosen alarm settings, request DND bypass on the alarm
 * channels and report the outcome to tracking, then hand control back through the coordinator
 * args. The alarm values content is shared with the onboarding page, so it must hold a valid
 * selection by the time either callback runs.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.architecture.navigation.location.attribute.setScreenMode
import com.meldalio.cgm.common.dnd.tracking.Track
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.cgm.common.notification.BYPASS_DND_CHANNELS
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase
import com.meldalio.ui.components.onboarding.Onboarding

class PrimaryProfileOnboardingCoordinator(
    private val primaryAlarmValuesOnboardingContent: PrimaryAlarmValuesOnboardingContent,
    private val primaryProfileOverrideDndOnboardingContent: PrimaryProfileOverrideDndOnboardingContent,
    private val setBypassDndOnChannelUseCase: SetBypassDndOnChannelUseCase,
    private val canOpenDnDAccessSettingsUseCase: CanOpenDnDAccessSettingsUseCase,
    private val isBypassDndEnabledOnAllChannelsUseCase: IsBypassDndEnabledOnAllChannelsUseCase,
    private val alarmProfileStore: GlucoseAlarmProfileStore,
) : Coordinator<PrimaryProfileOnboardingArgs>() {

    override fun onStart() {
        super.onStart()

        // Navigation happens only while the navigator's location is active; otherwise onStart does
        // nothing after the super call.
        if (navigator.location.state != Location.State.ACTIVE) return

        val location = AssumableFutureLocation().apply {
            setScreenMode(ScreenModeAttribute.FullScreen)
        }

        // Both finishing callbacks save the profile before touching DND channels, so a missing
        // selection throws before any channel change or navigation. The secondary path also tracks
        // its action and returns through onGlucoseAlarms instead of onComplete. Back is a no-op.
        navigator.goToInternal(
            destination = Onboarding,
            futureLocation = location,
            args = PrimaryProfileOnboardingArgsFactory.create(
                onBackAction = {},
                onCompleteAction = {
                    saveAlarmProfile()
                    setBypassDndOnNotificationChannels()
                    args.onComplete()
                },
                onSecondaryAction = {
                    saveAlarmProfile()
                    Track.DndOverride.secondaryAction()
                    setBypassDndOnNotificationChannels()
                    args.onGlucoseAlarms()
                },
                primaryAlarmValuesOnboardingContent = primaryAlarmValuesOnboardingContent,
                primaryProfileOverrideDndOnboardingContent = primaryProfileOverrideDndOnboardingContent,
                canOpenDnDAccessSettingsUseCase = canOpenDnDAccessSettingsUseCase,
            ),
        )
    }

    private fun saveAlarmProfile() {
        // A null here means no valid selection was made; the thrown IllegalArgumentException
        // propagates out of the onboarding callback.
        val settings = primaryAlarmValuesOnboardingContent.validAlarmSettingsOrNull
            ?: throw IllegalArgumentException("AlarmSettings selection was skipped.")
        // The stored profile is the default primary profile with only its settings replaced by the
        // selection.
        alarmProfileStore.saveAlarmProfile(
            alarmProfileStore.defaultPrimaryAlarmProfile.copy(settings = settings),
        )
    }

    private fun setBypassDndOnNotificationChannels() {
        setBypassDndOnChannelUseCase(
            channelIds = BYPASS_DND_CHANNELS,
        )
        trackBypassDnd()
    }

    private fun trackBypassDnd() {
        // Tracking reflects the channel state after the request, not whether the request was made.
        // A true result from the all-channels check is reported as granted, and anything else as
        // no permission.
        val areAllChannelsGranted = isBypassDndEnabledOnAllChannelsUseCase(
            channelIds = BYPASS_DND_CHANNELS,
        )
        if (areAllChannelsGranted) {
            Track.DndOverride.dndAlarmOnboardingWithPermission()
        } else {
            Track.DndOverride.dndAlarmOnboardingNoPermission()
        }
    }
}
