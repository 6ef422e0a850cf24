/*
 * Opens the sensor alarms settings screen when the coordinator starts. onStart hands the chosen
 * enter animation to a helper that builds a fresh location and sets its enter and exit animations,
 * its back handling and a visible toolbar titled with the sensor alarms string. The helper then
 * asks the navigator to show SensorAlarmsSettingsFragment at that location. System back and the
 * toolbar's back icon both lead to the same onClosed callback from the args.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class SensorAlarmsSettingsCoordinator: Coordinator<SensorAlarmsSettingsArgs>() {

    override fun onStart() {
        // This is FORWARD unless the caller passed another animation in the args.
        goToSensorAlarmsSettings(args.enterAnimation)
    }

    private fun goToSensorAlarmsSettings(enterAnimation: Animation) {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(enterAnimation)
        location.setExitAnimation(args.exitAnimation)
        location.onBack(args.onClosed)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    R.string.CGM_sensorAlarms,
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onToolbarNavigationIconClick = args.onClosed,
            )
        )
        navigator.goToInternal(SensorAlarmsSettingsFragment, location, EmptyDestinationArgs)
    }
}
