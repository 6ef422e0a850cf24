/*
 * Drives the glucose settings flow by picking the first screen from the deeplink and routing each
 * child screen's callbacks back into this coordinator. onStart opens either the alarms sub-flow or
 * the overview. The overview's buttons lead to alarms, patterns or an external sensor-setup
 * intent. Child flows come back to the overview with a backward animation, and both alarms and
 * patterns pass saves on through args.onSave. The caller's onClosed is attached only to the
 * overview's back press and toolbar icon.
 */
package com.meldalio.cgm.feature.settings

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.settings.CgmSettingsPatternsArgs
import com.meldalio.cgm.common.settings.CgmSettingsScreen
import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.CgmAlarmsSettingsArgs
import com.meldalio.cgm.feature.settings.alarms.CgmAlarmsSettingsCoordinator
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewFragment
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsCoordinator
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class CgmSettingsCoordinator internal constructor(
    private val cgmAlarmsSettingsDestination: CoordinatorDestination<CgmAlarmsSettingsCoordinator, CgmAlarmsSettingsArgs>,
    private val cgmSettingsPatternsDestination: CoordinatorDestination<CgmSettingsPatternsCoordinator, CgmSettingsPatternsArgs>,
    private val intentProvider: CgmIntentProvider,
    private val notificationSettingsDestinationProvider: NotificationSettingsDestinationProvider,
) : Coordinator<CgmSettingsArgs>() {

    override fun onStart() {
        // Only an Alarms deeplink opens a sub-flow directly; Overview and every other screen start
        // on the overview with the caller's enter animation.
        when (args.deeplink) {
            is CgmSettingsScreen.Alarms -> goToAlarms(args.deeplink as CgmSettingsScreen.Alarms)
            else -> goToSettingsOverview(args.enterAnimation)
        }
    }

    /**
     * The overview button calls this without a page, which opens the alarms overview; onStart
     * passes the deeplinked page instead.
     */
    private fun goToAlarms(page: CgmSettingsScreen.Alarms = CgmSettingsScreen.Alarms.Overview) {
        Track.openAlarms()

        navigator.goToInternal(
            destination = cgmAlarmsSettingsDestination,
            futureLocation = AssumableFutureLocation(),
            args = CgmAlarmsSettingsArgs(
                { goToSettingsOverview(Animation.BACKWARD) },
                { gotoNightLowOnboarding() },
                { args.onSave() },
                page,
            ),
        )
    }

    private fun goToSettingsOverview(enterAnimation: Animation) {
        // Navigation is skipped unless the navigator's location is ACTIVE, so a call made in any
        // other state leaves the current screen unchanged.
        if (navigator.location.state == Location.State.ACTIVE) {
            val location = AssumableFutureLocation()
            location.setEnterAnimation(enterAnimation)
            location.setExitAnimation(args.exitAnimation)
            // Back press and the toolbar back icon both call onClosed, so leaving the overview
            // ends the whole settings flow.
            location.onBack(args.onClosed)
            location.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = R.string.CGM_settings,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onToolbarNavigationIconClick = args.onClosed,
                ),
            )

            navigator.goToInternal(
                destination = CgmSettingsOverviewFragment,
                futureLocation = location,
                args = CgmSettingsOverviewFragment.Args(
                    goToAlarms = { goToAlarms() },
                    goToPatterns = { goToPatterns() },
                    goToSensorSetup = { goToSensorSetup() },
                ),
            )
        }
    }

    private fun goToPatterns() {
        val location = AssumableFutureLocation()
        // Once the patterns flow has finished, the settings are saved
        location.addOnFinishedListener { args.onSave() }
        // The second callback takes a value from the patterns flow and opens the notification
        // settings destination built from it, using navigator.goTo rather than goToInternal.
        navigator.goToInternal(
            destination = cgmSettingsPatternsDestination,
            futureLocation = location,
            args = CgmSettingsPatternsArgs(
                { goToSettingsOverview(Animation.BACKWARD) },
                { navigator.goTo(notificationSettingsDestinationProvider.getDestination(it)) },
            ),
        )
    }

    private fun gotoNightLowOnboarding() {
        // Hands off to another screen by sending the provider's intent; this coordinator's
        // navigator is not involved.
        intentProvider.createEnableNightLowIntent().send()
    }

    private fun goToSensorSetup() {
        Track.openSensorSetup()
        // The tracking event is recorded before the intent is sent, so it is logged even if
        // sending fails.
        intentProvider.createDeviceDetailsPendingIntent().send()
    }
}
