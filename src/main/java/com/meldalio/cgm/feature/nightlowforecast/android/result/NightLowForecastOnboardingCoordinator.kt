/*
 * Opens the shared onboarding screen for night low forecasts with slide-up and slide-down
 * animations and arguments from the factory. Back, close and complete all lead to one exit path,
 * which runs the caller's finish callback and then closes this coordinator's location.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.ui.components.onboarding.Onboarding

import javax.inject.Inject

class NightLowForecastOnboardingCoordinator @Inject constructor() :
    Coordinator<OnboardingArgs>() {

    override fun onStart() {
        // Navigation happens only while this location is active; in any other state, start does
        // nothing.
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                Onboarding,
                AssumableFutureLocation().apply {
                    enterAnimation = Animation.SLIDE_UP
                    exitAnimation = Animation.SLIDE_DOWN
                },
                NightLowForecastOnboardingArgsFactory.create(
                    onBackAction = ::exit,
                    onCompleteAction = ::exit,
                ),
            )
        }
    }

    private fun exit() {
        // The caller is notified first, and only then is this location finished.
        args.onFinish()
        location.finish()
    }
}
