/*
 * Starts the onboarding screen once this coordinator runs. It reads any enter and exit animations
 * set on its own location. Only if the navigator's current location is still active does it
 * continue: it treats the args' factory as OnboardingData, picks the stacked or non-stacked
 * screen, and navigates there through a future location that carries those animations.
 */
package com.meldalio.ui.components.onboarding.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.EnterAnimation
import com.meldalio.architecture.navigation.location.attribute.ExitAnimation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.internal.OnboardingData
import com.meldalio.ui.components.onboarding.view.OnboardingScreen

@InternalOnboardingApi
class ComposeOnboardingCoordinator : Coordinator<OnboardingArgs>() {

    override fun onStart() {
        // A missing attribute gives null here, which is replaced with a slide default further
        // down.
        val enterAnimation = location.attributes.getOrNull(EnterAnimation)?.animation
        val exitAnimation = location.attributes.getOrNull(ExitAnimation)?.animation

        // Only navigate while the current location is still active.
        if (navigator.location.state == Location.State.ACTIVE) {
            // Requires args.factory to be an OnboardingData, since `as` throws ClassCastException
            // for any other type.
            val data = args.factory as OnboardingData
            val destination: Destination<OnboardingScreen.Args> = if (data.isStacked) OnboardingScreen.Stacked else OnboardingScreen.NotStacked
            val futureLocation = AssumableFutureLocation().apply {
                // For example, with no EnterAnimation on this location, the screen enters with
                // SLIDE_UP and exits with SLIDE_DOWN.
                setEnterAnimation(enterAnimation ?: Animation.SLIDE_UP)
                setExitAnimation(exitAnimation ?: Animation.SLIDE_DOWN)
            }

            // Runs at most once per onStart, and not at all when the location is no longer ACTIVE.
            navigator.goToInternal(
                destination = destination,
                futureLocation = futureLocation,
                args = data.mapToOnboardingScreenArgs(),
            )
        }
    }
}
