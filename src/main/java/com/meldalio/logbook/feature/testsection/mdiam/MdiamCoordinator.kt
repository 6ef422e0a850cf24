/*
 * Opens one screen when the coordinator starts. It first fills in a future location: back presses
 * and the toolbar's back icon both finish the location, forward and backward animations are set,
 * and a visible titled toolbar is attached. It then passes that location to the navigator.
 */
package com.meldalio.logbook.feature.testsection.mdiam

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class MdiamCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        val futureLocation = AssumableFutureLocation()
        futureLocation.onBack(location::finish)
        futureLocation.setEnterAnimation(Animation.FORWARD)
        futureLocation.setExitAnimation(Animation.BACKWARD)
        futureLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = "MDIAM Test Section",
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = location::finish
            )
        )

        // This runs last, so the screen opens with every attribute already set on futureLocation.
        // MdiamScreen gets no arguments.
        navigator.goToInternal(MdiamScreen, futureLocation, EmptyDestinationArgs)
    }
}
