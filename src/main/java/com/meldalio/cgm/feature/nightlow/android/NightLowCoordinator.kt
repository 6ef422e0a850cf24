/*
 * Runs the night-low flow: on start it routes back presses to exit, then opens the result fragment
 * with forward and backward animations. The fragment's close action also exits, and its info
 * action opens the onboarding coordinator. Exiting notifies the caller and then finishes this
 * coordinator's location.
 */
package com.meldalio.cgm.feature.nightlow.android

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.cgm.common.onboarding.NightLowOnboardingArgs
import com.meldalio.cgm.common.onboarding.NightLowOnboardingCoordinator
import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultFragment

class NightLowCoordinator(
    private val onboardingCoordinator: CoordinatorDestination<
        NightLowOnboardingCoordinator,
        NightLowOnboardingArgs
        >,
) : Coordinator<NightLowArgs>() {

    override fun onStart() {
        // Back on this coordinator's own location takes the same exit path as the close action.
        location.onBack {
            exit()
        }
        showNightLowResult()
    }

    private fun exit() {
        args.onExit()
        // Runs after the callback, so the caller hears of the exit before the location finishes.
        location.finish()
    }

    private fun showNightLowResult() {
        val navigator = navigator
        // Each navigation is skipped unless the navigator's location is active, so nothing opens
        // from an inactive state.
        if (navigator.location.state == Location.State.ACTIVE) {
            val destination = NightLowResultFragment
            val location = AssumableFutureLocation()
            location.setEnterAnimation(Animation.FORWARD)
            location.setExitAnimation(Animation.BACKWARD)
            navigator.goTo(
                destination = destination,
                location = location,
                args = NightLowResultFragment.Args(
                    onClose = ::exit,
                    onInfo = ::showOnboarding,
                ),
            )
        }
    }

    private fun showOnboarding() {
        val navigator = navigator
        if (navigator.location.state == Location.State.ACTIVE) {
            // The onboarding screen gets a fixed tracking key, and its finish callback takes no
            // action here.
            navigator.goTo(
                destination = onboardingCoordinator,
                location = AssumableFutureLocation(),
                args = NightLowOnboardingArgs(
                    tracking = "night-low-predict-info",
                    onFinish = {},
                ),
            )
        }
    }
}
