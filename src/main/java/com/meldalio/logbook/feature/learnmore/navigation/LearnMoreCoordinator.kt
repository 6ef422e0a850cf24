/*
 * Opens the learn-more screen with the caller's glucose unit and wraps its dismiss callback, so
 * dismissal first notifies the caller, then finishes this coordinator's location.
 */
package com.meldalio.logbook.feature.learnmore.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator

class LearnMoreCoordinator : Coordinator<LearnMoreScreen.Args>() {

    override fun onStart() {
        navigator.goTo(
            LearnMoreScreen,
            LearnMoreScreen.Args(
                glucoseConcentrationUnit = args.glucoseConcentrationUnit,
                onDismissed = {
                    args.onDismissed.invoke()
                    location.finish()
                },
            ),
        )
    }
}
