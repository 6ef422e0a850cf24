/*
 * Runs the onboarding flow. When the coordinator starts, it pushes the onboarding screen and gives
 * it two callbacks. The learn-more callback opens the learn-more destination on top. The done
 * callback reports completion through the caller's args and then finishes this coordinator's
 * location. Back handling and animations are set on the onboarding location before navigation.
 */
package com.meldalio.logbook.feature.agponboarding.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreCoordinator
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen

/**
 * learnMoreDestination is the only other place this coordinator navigates to, reached from the
 * screen's learn-more callback.
 */
class AgpOnboardingCoordinator(
    private val learnMoreDestination: CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args>
) : Coordinator<AgpOnboardingCoordinator.Args>() {
    /**
     * onFinished is called when the user completes onboarding, before the coordinator's location
     * is finished.
     */
    data class Args(
        val onFinished: () -> Unit
    ): DestinationArgs

    /**
     * super.onStart() runs first so the base coordinator is started before navigator and location
     * are used.
     */
    override fun onStart() {
        super.onStart()

        // Back on the onboarding screen finishes this coordinator's whole location. Entering
        // animates forward and leaving animates backward; all three settings are applied before
        // goToInternal receives the location.
        val onboardingLocation = AssumableFutureLocation()
        onboardingLocation.onBack(location::finish)
        onboardingLocation.setEnterAnimation(Animation.FORWARD)
        onboardingLocation.setExitAnimation(Animation.BACKWARD)

        // Learn more gets a fresh location with no back or animation settings, and its onDismissed
        // does nothing.
        navigator.goToInternal(
            destination = AgpOnboardingScreen,
            args = AgpOnboardingScreen.Args(
                onLearnMore = {
                    navigator.goToInternal(
                        destination = learnMoreDestination,
                        futureLocation = AssumableFutureLocation(),
                        args = LearnMoreScreen.Args(
                            onDismissed = {}
                        )
                    )
                },
                onDoneAction = {
                    args.onFinished()
                    location.finish()
                }
            ),
            futureLocation = onboardingLocation
        )
    }
}
