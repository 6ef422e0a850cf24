/*
 * Opens the onboarding screen as an internal destination, sliding up on enter and down on exit,
 * but only if this coordinator's location is active when it starts. Both callbacks given to the
 * args factory point at exit, so either outcome ends the same way: the caller's onFinish runs and
 * then this coordinator's location is finished.
 */
package com.meldalio.cgm.common.onboarding

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.cgm.feature.nightlowforecast.android.result.NightLowForecastOnboardingArgsFactory
import com.meldalio.ui.components.onboarding.Onboarding

import javax.inject.Inject

class NightLowForecastOnboardingCoordinator @Inject constructor() :
    Coordinator<NightLowForecastOnboardingArgs>() {

    override fun onStart() {
        // Only navigate while this coordinator's location is active
        if (navigator.location.state == Location.State.ACTIVE) {
            val location = AssumableFutureLocation()
            location.setEnterAnimation(Animation.SLIDE_UP)
            location.setExitAnimation(Animation.SLIDE_DOWN)
            navigator.goToInternal(
                Onboarding,
                location,
                NightLowForecastOnboardingArgsFactory.create(::exit, ::exit),
            )
        }
    }

    /**
     * onFinish runs before location.finish(), so the caller's callback always fires first.
     */
    private fun exit() {
        args.onFinish()
        location.finish()
    }
}
