/*
 * Coordinates the primary alarm profile onboarding. When started while its location is active, it
 * opens the onboarding screen in full-screen mode, using arguments built by
 * PrimaryProfileOnboardingArgsFactory. Finishing the flow and pressing the secondary button both
 * request DnD bypass on BYPASS_DND_CHANNELS and record whether bypass ended up enabled. They then
 * hand control back through args.onComplete or args.onGlucoseAlarms respectively.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.architecture.navigation.location.attribute.setScreenMode
import com.meldalio.cgm.common.dnd.tracking.Track
import com.meldalio.cgm.common.notification.BYPASS_DND_CHANNELS
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase
import com.meldalio.ui.components.onboarding.Onboarding

internal class PrimaryProfileOnboardingCoordinator(
    private val primaryAlarmValuesBindingDelegate: PrimaryAlarmValuesBindingDelegate,
    private val primaryProfileOverrideDndBindingDelegate: PrimaryProfileOverrideDndBindingDelegate,
    private val setBypassDndOnChannelUseCase: SetBypassDndOnChannelUseCase,
    private val canOpenDnDAccessSettingsUseCase: CanOpenDnDAccessSettingsUseCase,
    private val isBypassDndEnabledOnAllChannelsUseCase: IsBypassDndEnabledOnAllChannelsUseCase,
) : Coordinator<PrimaryProfileOnboardingArgs>() {

    /**
     * The order matters: tracking reads the channel state after the set call, so it records the
     * result of the request rather than the state before it.
     */
    private fun setBypassDndOnNotificationChannels() {
        setBypassDndOnChannelUseCase(BYPASS_DND_CHANNELS)
        trackBypassDnd()
    }

    /**
     * Sends the with-permission event only when the check on BYPASS_DND_CHANNELS returns true.
     * Otherwise it sends the no-permission event.
     */
    private fun trackBypassDnd() {
        if (isBypassDndEnabledOnAllChannelsUseCase(BYPASS_DND_CHANNELS)) {
            Track.DndOverride.dndAlarmOnboardingWithPermission()
        } else {
            Track.DndOverride.dndAlarmOnboardingNoPermission()
        }
    }

    override fun onStart() {
        super.onStart()

        // If the coordinator's location is not active, onStart navigates nowhere.
        if (navigator.location.state == Location.State.ACTIVE) {
            // The full-screen mode is set on the location before navigation, so the onboarding
            // opens with it.
            val location = AssumableFutureLocation()
            location.setScreenMode(ScreenModeAttribute.FullScreen)
            // Back is a no-op for this coordinator. The callbacks read args only when they run.
            // The secondary path sends its own tracking event before applying bypass, so it
            // produces two events in total.
            navigator.goToInternal(
                Onboarding,
                location,
                PrimaryProfileOnboardingArgsFactory.create(
                    onBackAction = {},
                    onCompleteAction = {
                        setBypassDndOnNotificationChannels()
                        args.onComplete()
                    },
                    primaryAlarmValuesBindingDelegate = primaryAlarmValuesBindingDelegate,
                    primaryProfileOverrideDndBindingDelegate = primaryProfileOverrideDndBindingDelegate,
                    canOpenDnDAccessSettingsUseCase = canOpenDnDAccessSettingsUseCase,
                    onSecondaryAction = {
                        Track.DndOverride.secondaryAction()
                        setBypassDndOnNotificationChannels()
                        args.onGlucoseAlarms()
                    },
                ),
            )
        }
    }
}
