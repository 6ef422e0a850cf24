/*
 * Coordinates the night low forecast screens: on start it routes back presses to exit and pushes
 * the result screen, whose close and info callbacks lead into exit and the onboarding flow. Both
 * navigation steps first check that the navigator's location is active and otherwise do nothing.
 * Exit runs the caller's onExit callback before finishing this coordinator's location.
 */
package com.meldalio.cgm.feature.nightlowforecast.android

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.cgm.common.onboarding.NightLowForecastOnboardingArgs
import com.meldalio.cgm.common.onboarding.NightLowForecastOnboardingCoordinator
import com.meldalio.cgm.feature.nightlowforecast.android.result.NightLowForecastResultFragment
import javax.inject.Inject

class NightLowForecastCoordinator @Inject constructor(
    private val onboardingCoordinator: CoordinatorDestination<NightLowForecastOnboardingCoordinator, NightLowForecastOnboardingArgs>,
) : Coordinator<NightLowForecastArgs>() {

    override fun onStart() {
        // Registered before the result screen is pushed, so a back press here runs the same exit
        // path as the close button.
        location.onBack { exit() }
        showNightLowForecastResult()
    }

    private fun showNightLowForecastResult() {
        val navigator: Navigator = navigator
        // Navigation is only performed while the current location is active
        if (navigator.location.state == Location.State.ACTIVE) {
            val location = AssumableFutureLocation()
            location.setEnterAnimation(Animation.FORWARD)
            location.setExitAnimation(Animation.BACKWARD)
            navigator.goToInternal(
                NightLowForecastResultFragment,
                location,
                NightLowForecastResultFragment.Args(
                    onClose = ::exit,
                    onInfo = ::showOnboarding,
                )
            )
        }
    }

    internal fun showOnboarding() {
        val navigator: Navigator = navigator
        if (navigator.location.state == Location.State.ACTIVE) {
            // Unlike the result screen, no enter or exit animation is set on this location.
            val location = AssumableFutureLocation()
            navigator.goToInternal(
                onboardingCoordinator,
                location,
                NightLowForecastOnboardingArgs(
                    onFinish = {},
                )
            )
        }
    }

    internal fun exit() {
        args.onExit()
        location.finish()
    }
}
