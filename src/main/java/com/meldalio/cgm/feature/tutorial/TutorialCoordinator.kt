/*
 * Runs a tutorial by opening the shared onboarding screen with pages chosen by the tutorial type
 * in its args. Navigation happens only if the coordinator's location is active when it starts. The
 * back and completion callbacks handed to the page factories both call exit. Exit tells the caller
 * through onFinish and then finishes the location.
 */
package com.meldalio.cgm.feature.tutorial

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.cgm.common.cgmagnostic.tutorial.TutorialType
import com.meldalio.ui.components.onboarding.Onboarding
import com.meldalio.ui.components.onboarding.OnboardingArgs

import javax.inject.Inject

class TutorialCoordinator @Inject constructor() : Coordinator<TutorialArgs>() {
    override fun onStart() {
        with(navigator) {
            if (location.state == Location.State.ACTIVE) {
                goToInternal(
                    destination = Onboarding,
                    futureLocation = AssumableFutureLocation(),
                    args = buildOnboardingArgs(
                        onBack = { exit() },
                        onComplete = { exit() },
                    ),
                )
            }
        }
    }

    private fun buildOnboardingArgs(onBack: () -> Unit, onComplete: () -> Unit): OnboardingArgs {
        // Each TutorialType needs a branch here, because this when is an expression and a missing
        // case fails to compile.
        return when (args.type) {
            TutorialType.APPLY_SENSOR -> ApplySensorTutorialOnboardingArgsFactory.create(
                onBackAction = onBack,
                onCompleteAction = onComplete,
            )
            TutorialType.REMOVE_SENSOR -> RemoveSensorTutorialOnboardingArgsFactory.create(
                onBackAction = onBack,
                onCompleteAction = onComplete,
            )
        }
    }

    private fun exit() {
        // The caller is notified before the location is finished.
        args.onFinish.invoke()
        location.finish()
    }
}
