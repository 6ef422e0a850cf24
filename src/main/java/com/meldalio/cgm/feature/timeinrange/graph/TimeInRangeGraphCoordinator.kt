/*
 * Opens the time-in-range graph screen full screen when the coordinator starts, passing the
 * caller's back handler both to the navigation location and to the screen's own arguments.
 */
package com.meldalio.cgm.feature.timeinrange.graph

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setScreenMode

internal class TimeInRangeGraphCoordinator : Coordinator<TimeInRangeGraphArgs>() {
    override fun onStart() {
        // Navigation runs at once on start, and it reads args, so args must already be available
        // when onStart runs.
        goToTimeInRangeGraph()
    }

    private fun goToTimeInRangeGraph() {
        navigator.goTo(
            TimeInRangeGraphFragment,
            AssumableFutureLocation().apply {
                onBack(args.onBack)
                setScreenMode(ScreenModeAttribute.FullScreen)
            },
            TimeInRangeGraphFragment.Args(args.onBack)
        )
    }
}
