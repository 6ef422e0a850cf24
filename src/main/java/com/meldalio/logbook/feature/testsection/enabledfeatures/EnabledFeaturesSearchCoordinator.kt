/*
 * When started, the coordinator describes a location for the enabled-features search screen and
 * asks the navigator to show the screen there. Back navigation through the location and through
 * the screen's own callback both call location::finish.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class EnabledFeaturesSearchCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()

        // Every attribute is set on this object before it is handed to goToInternal.
        val futureLocation = AssumableFutureLocation()
        futureLocation.onBack(location::finish)
        futureLocation.setEnterAnimation(Animation.FORWARD)
        futureLocation.setExitAnimation(Animation.BACKWARD)
        futureLocation.setToolbarConfiguration(ToolbarConfiguration.NotVisible)
        // The same finish reference also goes into Args, so the screen can close the location
        // itself as well as through the location's back handler.
        navigator.goToInternal(
            EnabledFeaturesSearchScreen,
            futureLocation,
            EnabledFeaturesSearchScreen.Args(onBack = location::finish),
        )
    }
}
