/*
 * On start, opens the GMI detail fragment once the navigator's location is active, and routes back
 * presses to the caller's onBack.
 */
package com.meldalio.cgm.feature.gmi.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.cgm.feature.gmi.content.GmiDetailScreenFragment

class GmiDetailScreenCoordinator : Coordinator<GmiDetailScreenArgs>() {
    override fun onStart() {
        goToGmiDetailScreen()
    }

    private fun goToGmiDetailScreen() {
        val navigator = navigator
        // When the location is not active, onStart opens nothing.
        if (navigator.location.state == Location.State.ACTIVE) {
            val destination = GmiDetailScreenFragment
            val location = AssumableFutureLocation()
            location.onBack(args.onBack)
            // onBack is wired to both the new location and the fragment's args, and the lambda
            // reads args only when it is invoked.
            navigator.goToInternal(destination, location, GmiDetailScreenFragment.Args { args.onBack() })
        }
    }
}
