/*
 * Starts the paging demo screen as soon as the coordinator starts, with empty arguments. It first
 * builds a future location carrying animations, a back handler and a visible toolbar, then hands
 * it to the navigator. System back and the toolbar back icon both call the same finish on the
 * coordinator's location.
 */
package com.meldalio.logbook.feature.dawntestsection.paging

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

class DawnPagingCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        // Called after the base start logic, so the screen is pushed immediately with the default
        // forward animation.
        goToPaging()
    }

    private fun goToPaging(enterAnimation: Animation = Animation.FORWARD) {
        val futureLocation = AssumableFutureLocation()
        // This shares location::finish with the toolbar icon below, so both ways of leaving close
        // the same location.
        futureLocation.onBack(location::finish)
        futureLocation.setEnterAnimation(enterAnimation)
        futureLocation.setExitAnimation(Animation.BACKWARD)
        futureLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = "DAWN Paging",
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = location::finish,
            )
        )

        // Every attribute is set on futureLocation before this call passes it to the navigator.
        navigator.goToInternal(
            DawnPagingScreen,
            futureLocation,
            EmptyDestinationArgs
        )
    }
}
