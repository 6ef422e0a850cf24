/*
 * Opens the monitoring logs screen at a new location that has back handling, forward and backward
 * animations, and a toolbar with a back icon and a "Delete All" menu item. The screen gets a share
 * callback that navigates to ShareDestination. The menu item id 1 must match the id that
 * LaunchMonitoringLogsMenuProvider checks.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs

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

class MonitoringLogsCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()

        val location = AssumableFutureLocation()
        // A back press and the toolbar navigation icon both finish this coordinator's own
        // location, not the new location being set up here.
        location.onBack(this.location::finish)

        location.setEnterAnimation(Animation.FORWARD)
        location.setExitAnimation(Animation.BACKWARD)

        // Menu item id 1 is the value that LaunchMonitoringLogsMenuProvider matches to dispatch
        // DeleteAll, so changing it here alone breaks deletion.
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = "Monitoring Logs",
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                menuItems = listOf(
                    ToolbarConfiguration.MenuItem(
                        itemId = 1,
                        title = "Delete All",
                    )
                ),
                onToolbarNavigationIconClick = this.location::finish
            )
        )

        // Each onShare call opens ShareDestination at a fresh AssumableFutureLocation, passing the
        // ShareInfo through unchanged.
        navigator.goTo(
            MonitoringLogsScreen,
            location,
            MonitoringLogsScreen.Args(
                onShare = { info ->
                    navigator.goTo(
                        ShareDestination,
                        AssumableFutureLocation(),
                        ShareDestination.Args(info)
                    )
                }
            )
        )
    }
}
