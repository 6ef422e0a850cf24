/*
 * Drives the night low onboarding destination. When started while the navigator's current location
 * is active, it opens the shared Onboarding screen with slide-up entry and slide-down exit
 * animations, passing arguments from createOnboarding. Back, close and completion all end in exit,
 * which first runs the caller's onFinish and then finishes this coordinator's location.
 */
package com.meldalio.cgm.common.onboarding

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.ui.components.onboarding.Onboarding

class NightLowOnboardingCoordinator : Coordinator<NightLowOnboardingArgs>() {
        /**
         * Runs onFinish before finishing the location, so the caller's callback fires while this
         * location is still open.
         */
        private fun exit() {
                args.onFinish()
                location.finish()
        }

        override fun onStart() {
                // Opens the onboarding only when the navigator's location is ACTIVE. A start in
                // any other state opens nothing.
                if (navigator.location.state == Location.State.ACTIVE) {
                        navigator.goToInternal(
                                Onboarding,
                                AssumableFutureLocation().apply {
                                        enterAnimation = Animation.SLIDE_UP
                                        exitAnimation = Animation.SLIDE_DOWN
                                },
                                createOnboarding(
                                        args.tracking,
                                        ::exit,
                                        ::exit
                                )
                        )
                }
        }
}
