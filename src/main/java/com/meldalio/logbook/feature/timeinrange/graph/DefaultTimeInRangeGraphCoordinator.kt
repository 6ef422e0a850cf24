/*
 * Coordinator for the time-in-range graph. On start, it navigates to TimeInRangeGraphFragment only
 * when the TIME_IN_RANGE_GRAPH feature is enabled; otherwise it pushes nothing. The target
 * location hides the bottom navigation and shows a toolbar with the tirTitle string and a back
 * icon. args.onBackAction is registered both as the location's onBack attribute and as the
 * toolbar's onBack. The coordinator's own args are passed on unchanged to the fragment.
 */
package com.meldalio.logbook.feature.timeinrange.graph

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.timeinrange.graph.navigation.TimeInRangeGraphCoordinator
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import javax.inject.Inject

internal class DefaultTimeInRangeGraphCoordinator @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider
) : TimeInRangeGraphCoordinator() {

    override fun onStart() {
        super.onStart()
        // The flag is read once per start, so a later change has no effect until onStart runs
        // again.
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.TIME_IN_RANGE_GRAPH)) {
            goToTimeInRangeGraph()
        }
    }

    private fun goToTimeInRangeGraph() {
        navigator.goToInternal(
            destination = TimeInRangeGraphFragment.Companion,
            location = AssumableFutureLocation().apply {
                onBack(args.onBackAction)
                setBottomNavigation(BottomNavigationAttribute.NotVisible)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        data = ToolbarData(
                            title = R.string.tirTitle,
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onBack = args.onBackAction,
                    )
                )
            },
            args = args,
        )
    }
}
