/*
 * Opens the sensor setup fragment each time the coordinator starts, without checking the location
 * state first. The enter animation comes in as a parameter. The exit animation, onBack handler and
 * toolbar back action all come directly from args. The fragment itself receives
 * EmptyDestinationArgs, so it gets no callbacks.
 */
package com.meldalio.cgm.feature.settings.sensorsetup

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.toolbarConfiguration

class CgmSettingsSensorSetupCoordinator : Coordinator<CgmSettingsSensorSetupArgs>() {
    override fun onStart() {
        // This navigates on every onStart with no location-state check.
        goToSettingsSensorSetup(enterAnimation = args.enterAnimation)
    }

    private fun goToSettingsSensorSetup(enterAnimation: Animation) {
        navigator.goToInternal(
            destination = CgmSettingsSensorSetupFragment,
            futureLocation = AssumableFutureLocation().apply {
                // The `this.` qualifier is required because the enterAnimation parameter shadows
                // the location's property inside apply. Without it, the line would try to reassign
                // the parameter.
                this.enterAnimation = enterAnimation
                this.exitAnimation = args.exitAnimation
                this.onBack(args.onClosed)
                this.toolbarConfiguration = ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = com.meldalio.cgm.common.strings.R.string.CGM_sensorSetup,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onToolbarNavigationIconClick = args.onClosed,
                )
            },
            args = EmptyDestinationArgs,
        )
    }
}
