/*
 * Opens the DAWN event log screen: on start, the coordinator configures a pending location with
 * back handling, forward and backward animations and a visible toolbar. It then navigates to the
 * event log fragment with empty arguments. All attributes are set on the location before the
 * navigation call, so they are already attached when the location is handed over.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog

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
    override fun onStart() {
        super.onStart()
        val futureLocation = AssumableFutureLocation()
        // The back press and the toolbar's back icon both call finish on this coordinator's
        // location, so either one closes the screen.
        futureLocation.onBack(location::finish)
        futureLocation.setEnterAnimation(Animation.FORWARD)
        futureLocation.setExitAnimation(Animation.BACKWARD)
        futureLocation.setToolbarConfiguration(ToolbarConfiguration.Visible(
            toolbarData = ToolbarData(
                title = "DAWN Event Log",
                navigationIcon = ToolbarData.NavigationIcon.Back()
            ),
            onToolbarNavigationIconClick = location::finish
        ))
        navigator.goToInternal(DawnEventLogFragment, futureLocation, EmptyDestinationArgs)
    }
}
