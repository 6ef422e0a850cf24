/*
 * Coordinator that, once started, opens TestEventLogFragment through a location it sets up first:
 * back handling, enter and exit animations, and a visible toolbar titled "EventLog" with a back
 * icon. onStart runs the superclass logic before calling goToList, so the fragment is shown as
 * part of starting the coordinator.
 */
package com.meldalio.logbook.feature.eventlog.testsection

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

class EventLogCoordinator : Coordinator<EmptyDestinationArgs>() {

    /**
     * The enter animation defaults to FORWARD, while the exit animation is always BACKWARD,
     * whatever is passed here.
     */
    private fun goToList(enterAnimation: Animation = Animation.FORWARD) {
        val futureLocation = AssumableFutureLocation()
        // Back and the toolbar's navigation icon both finish this coordinator's location
        futureLocation.onBack(location::finish)

        futureLocation.setEnterAnimation(enterAnimation)
        futureLocation.setExitAnimation(Animation.BACKWARD)
        futureLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = "EventLog",
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = location::finish
            )
        )
        // All attributes are set on futureLocation before this call, so the navigator receives the
        // location fully configured.
        navigator.goToInternal(TestEventLogFragment, futureLocation, EmptyDestinationArgs)
    }

    override fun onStart() {
        super.onStart()
        // No argument is passed, so the first screen enters with the FORWARD animation.
        goToList()
    }
}
