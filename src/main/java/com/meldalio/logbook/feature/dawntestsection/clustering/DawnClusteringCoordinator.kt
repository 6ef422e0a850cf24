/*
 * Opens the clustering screen when the coordinator starts. It first builds the future location's
 * behaviour, where both the system back action and the toolbar's back icon finish the location,
 * with forward and backward animations and a visible titled toolbar. It then navigates to
 * ClusteringFragment with empty arguments.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering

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

class DawnClusteringCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()

        // All attributes are configured before navigation, so the screen appears with its toolbar,
        // animations and back handling already in place.
        val futureLocation = AssumableFutureLocation().apply {
            onBack(location::finish)
            setEnterAnimation(Animation.FORWARD)
            setExitAnimation(Animation.BACKWARD)
            setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = "DAWN DataPoint Clustering",
                        navigationIcon = ToolbarData.NavigationIcon.Back()
                    ),
                    onToolbarNavigationIconClick = location::finish
                )
            )
        }
        // Navigation happens last, after futureLocation is fully configured.
        navigator.goToInternal(ClusteringFragment, futureLocation, EmptyDestinationArgs)
    }

}
