/*
 * Runs the AGP onboarding flow: on start it opens AgpOnboardingScreen on a future location that
 * has forward and backward animations. That screen can push the learn-more coordinator on top of
 * itself, or finish the flow through its done action. Pressing back only finishes this
 * coordinator's location. The done action first calls the caller's onFinished and then finishes
 * the location, so only done reports completion to the caller.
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

class AgpOnboardingCoordinatorRefactoring(
    private val learnMoreDestination: CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args>,
) : Coordinator<AgpOnboardingCoordinatorRefactoring.Args>() {

    /**
     * onFinished runs when the user taps done, before the location finishes; going back does not
     * call it.
     */
    data class Args(val onFinished: () -> Unit) : DestinationArgs

    override fun onStart() {
        // The base start runs before any navigation is issued.
        super.onStart()

        // Learn more gets a default future location and a no-op onDismissed, so finishing it
        // returns to this screen.
        AssumableFutureLocation().apply {
            // Back finishes the whole location directly, skipping args.onFinished.
            onBack(location::finish)
            setEnterAnimation(Animation.FORWARD)
            setExitAnimation(Animation.BACKWARD)
        }.let { nextLocationFuture ->
            navigator.goToInternal(
                destination = AgpOnboardingScreen,
                futureLocation = nextLocationFuture,
                args = AgpOnboardingScreen.Args(
                    onLearnMore = {
                        navigator.goToInternal(
                            destination = learnMoreDestination,
                            futureLocation = AssumableFutureLocation(),
                            args = LearnMoreScreen.Args(onDismissed = {})
                        )
                    },
                    onDoneAction = {
                        args.onFinished()
                        location.finish()
                    },
                )
            )
        }
    }
}
