/*
 * Opens the sensor onboarding flow, but only if its own location is active when it starts.
 * args.type picks the apply pages or the remove pages. The back, close and complete actions all go
 * to exit, which reports completion and then finishes this location.
 */
package com.meldalio.cgm.common.onboarding

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.ui.components.onboarding.Onboarding
import com.meldalio.ui.components.onboarding.OnboardingArgs

internal class ApplyRemoveSensorOnboardingCoordinator : Coordinator<ApplyRemoveSensorOnboardingArgs>() {

    override fun onStart() {
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(Onboarding, AssumableFutureLocation(), buildOnboardingArgs(::exit, ::exit))
        }
    }

    private fun buildOnboardingArgs(exit: () -> Unit, goToNext: () -> Unit): OnboardingArgs {
        return if (args.type == OnboardingType.APPLY_SENSOR) {
            ApplySensorOnboardingArgsFactory.create(exit, goToNext)
        } else {
            RemoveSensorOnboardingArgsFactory.create(exit, goToNext)
        }
    }

    private fun exit() {
        // onFinish runs before the location is finished.
        args.onFinish()
        location.finish()
    }
}
