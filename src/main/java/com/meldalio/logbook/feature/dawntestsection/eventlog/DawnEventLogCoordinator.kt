/*
 * Opens the DAWN event log screen when this coordinator starts. It first configures the location
 * the screen will occupy, then wires the screen's share callback to a further navigation. Both the
 * back press and the toolbar's back icon finish this coordinator's own location. Sharing opens
 * ShareDestination with the ShareInfo that the screen passes.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.sharing.ShareDestination
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class DawnEventLogCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        // Back handling, animations and toolbar are attached to the location before goToInternal,
        // so the screen opens with them already in place.
        val locationWithoutArgs = AssumableFutureLocation()
        locationWithoutArgs.onBack(location::finish)
        locationWithoutArgs.setEnterAnimation(Animation.FORWARD)
        locationWithoutArgs.setExitAnimation(Animation.BACKWARD)
        locationWithoutArgs.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = "DAWN Event Log",
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onToolbarNavigationIconClick = location::finish,
            )
        )

        // The onShare lambda runs later, once per share action, and each time opens
        // ShareDestination in a new AssumableFutureLocation that has no custom animations or
        // toolbar.
        navigator.goToInternal(
            DawnEventLogScreen,
            locationWithoutArgs,
            DawnEventLogScreen.Args(
                onShare = { shareInfo ->
                    navigator.goToInternal(
                        ShareDestination,
                        AssumableFutureLocation(),
                        args = ShareDestination.Args(shareInfo),
                    )
                },
            )
        )
    }
}
