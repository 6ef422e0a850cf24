/*
 * Opens the DND alarm settings screen when the coordinator starts, and handles leaving it. The
 * screen's location takes its animations from the args. System back and the toolbar back icon both
 * run the same close path. That path calls the caller's onClosed and then records whether bypass
 * of Do Not Disturb is enabled on every channel in BYPASS_DND_CHANNELS. The screen gets
 * openSettings as its settings callback, which navigates to the destination the provider maps and
 * then records which kind of settings page was opened.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.cgm.common.dnd.SettingsDestination
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs
import com.meldalio.cgm.common.dnd.navigation.SettingsDestinationProvider
import com.meldalio.cgm.common.dnd.tracking.Track
import com.meldalio.cgm.common.notification.BYPASS_DND_CHANNELS
import com.meldalio.cgm.common.strings.R
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class DndAlarmsSettingsCoordinator internal constructor(
    private val settingsDestinationProvider: SettingsDestinationProvider,
    private val isBypassDndEnabledOnAllChannelsUseCase: IsBypassDndEnabledOnAllChannelsUseCase,
) : Coordinator<DndAlarmsSettingsArgs>() {

    override fun onStart() {
        goToDndAlarmsSettings(enterAnimation = args.enterAnimation)
    }

    /**
     * Takes the enter animation as a parameter, while the exit animation is always read from args.
     */
    private fun goToDndAlarmsSettings(enterAnimation: Animation) {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(enterAnimation)
        location.setExitAnimation(args.exitAnimation)
        location.onBack { onBackActions() }
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = R.string.CGM_EnableDNDTitle,
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onToolbarNavigationIconClick = { onBackActions() },
            ),
        )

        // The second callback of DndOverrideStateArgs is left as a no-op here.
        navigator.goToInternal(
            destination = DndAlarmsSettingsScreen,
            futureLocation = location,
            args = DndOverrideStateArgs(::openSettings, {}),
        )
    }

    /**
     * Shared by system back and the toolbar back icon, so both exits report the close the same
     * way; onClosed runs before the tracking check.
     */
    private fun onBackActions() {
        args.onClosed()
        trackBypassDnd()
    }

    private fun openSettings(settingsDestination: SettingsDestination) {
        navigator.goTo(settingsDestinationProvider.getDestination(settingsDestination))
        trackOpenedSettings(settingsDestination)
    }

    private fun trackBypassDnd() {
        if (isBypassDndEnabledOnAllChannelsUseCase(channelIds = BYPASS_DND_CHANNELS)) {
            Track.DndOverride.dndAlarmSettingsClosedWithPermission()
        } else {
            Track.DndOverride.dndAlarmSettingsClosedNoPermission()
        }
    }

    /**
     * Each SettingsDestination value maps to exactly one event, so a new value needs its own
     * branch here.
     */
    private fun trackOpenedSettings(settingsDestination: SettingsDestination) {
        when (settingsDestination) {
            SettingsDestination.DND_PERMISSION_SETTINGS -> Track.DndOverride.dndAlarmSettingsDndSettingsOpened()
            SettingsDestination.SYSTEM_SETTINGS -> Track.DndOverride.dndAlarmSettingsOsSettingsOpened()
        }
    }
}
