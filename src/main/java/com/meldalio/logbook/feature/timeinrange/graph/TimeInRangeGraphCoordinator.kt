/*
 * Opens the time-in-range graph screen, but only when its feature flag is enabled; otherwise the
 * coordinator finishes its own location at once. When the flag is on, it builds a new location
 * with back handling, a toolbar with a back icon and a title, and a hidden bottom navigation. It
 * then hands TimeInRangeGraphFragment to the navigator with empty arguments. The caller's onBack
 * from args serves as both the location's back handler and the toolbar's back callback.
 */
package com.meldalio.logbook.feature.timeinrange.graph

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class TimeInRangeGraphCoordinator(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : Coordinator<TimeInRangeGraphArgs>() {

    override fun onStart() {
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.TIME_IN_RANGE_GRAPH)) {
            goToTimeInRangeGraph()
        } else {
            // Finishing ends this coordinator's own location, so nothing is shown while the
            // feature is disabled.
            location.finish()
        }
    }

    private fun goToTimeInRangeGraph() {
        val navigator: Navigator = navigator
        val location = AssumableFutureLocation()
        // Back presses on the new screen go straight to the caller's handler rather than to this
        // coordinator.
        location.onBack(args.onBack)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = R.string.tirTitle,
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onBackNavigationCallback = args.onBack,
            )
        )

        location.setBottomNavigation(
            BottomNavigationAttribute.NotVisible
        )

        navigator.goToInternal(
            TimeInRangeGraphFragment,
            location,
            EmptyDestinationArgs
        )
    }
}
