/*
 * Opens the prediction alarms settings fragment as soon as the coordinator starts, configuring its
 * location with animations, back handling and a toolbar titled for prediction alarms. The fragment
 * gets two callbacks: one forwards to the night-low onboarding callback from the arguments, and
 * the other resolves a notification settings destination and navigates there. Closing, whether by
 * system back or by the toolbar icon, is left to the onClosed callback supplied by the caller.
 */
package com.meldalio.cgm.feature.settings.alarms.prediction

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class PredictionAlarmsSettingsCoordinator(
    private val notificationSettingsDestinationProvider: NotificationSettingsDestinationProvider
) : Coordinator<PredictionAlarmsSettingsArgs>() {

    override fun onStart() {
        goToPredictionAlarmsSettings(args.enterAnimation)
    }

    private fun goToPredictionAlarmsSettings(enterAnimation: Animation) {
        val location = AssumableFutureLocation().apply {
            setEnterAnimation(enterAnimation)
            setExitAnimation(args.exitAnimation)
            onBack(args.onClosed)
            setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(title = R.string.CGM_predictionAlarms, navigationIcon = ToolbarData.NavigationIcon.Back()),
                    onToolbarNavigationIconClick = args.onClosed,
                )
            )
        }
        navigator.goToInternal(
            PredictionAlarmsSettingsFragment,
            futureLocation = location,
            args = PredictionAlarmsSettingsFragment.PredictionAlarmsSettingsFragmentArgs(
                gotoNightLowOnboarding = { args.onGotoNightLowOnboarding() },
                gotoPhoneSettings = ::gotoPhoneSettings,
            )
        )
    }

    /**
     * Receives All or Specific(NightLow) from the view model's night-low toggle and opens whatever
     * destination the provider maps it to, using goTo rather than goToInternal.
     */
    private fun gotoPhoneSettings(notificationSettingArgs: NotificationSettingArgs) {
        navigator.goTo(notificationSettingsDestinationProvider.getDestination(notificationSettingArgs))
    }
}
