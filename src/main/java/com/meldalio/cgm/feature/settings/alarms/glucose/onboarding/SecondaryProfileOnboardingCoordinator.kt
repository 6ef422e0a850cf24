/*
 * Starts the onboarding flow for a secondary alarm profile. On start it first links the time block
 * delegate to the alarm values delegate. Then, only while its own navigation location is ACTIVE,
 * it opens the Onboarding screen full screen, and that screen gets both delegates. Back and
 * completion on that screen are passed on to the args this coordinator was started with.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.ScreenModeAttribute
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.setScreenMode
import com.meldalio.ui.components.onboarding.Onboarding

class SecondaryProfileOnboardingCoordinator internal constructor(
    private val secondaryAlarmValuesBindingDelegate: SecondaryAlarmValuesBindingDelegate,
    private val enterTimeBlockBindingDelegate: EnterTimeBlockBindingDelegate,
) : Coordinator<SecondaryProfileOnboardingArgs>() {

    override fun onStart() {
        super.onStart()

        // A time block picked through the time block delegate goes straight to the alarm values
        // delegate's onTimeBlockSelected, so the chosen block reaches the alarm values.
        enterTimeBlockBindingDelegate.setOnTimeBlockSelected(secondaryAlarmValuesBindingDelegate::onTimeBlockSelected)

        // In any other location state, onStart still links the delegates but opens no screen.
        if (navigator.location.state == Location.State.ACTIVE) {
            // The callbacks read args only when they run, so they use the args the coordinator
            // holds at that moment.
            navigator.goTo(
                Onboarding,
                SecondaryProfileOnboardingArgsFactory.create(
                    onBackActionCallback = { args.onBackAction() },
                    onCompleteCallback = { args.onComplete() },
                    secondaryAlarmValuesBindingDelegate = secondaryAlarmValuesBindingDelegate,
                    enterTimeBlockBindingDelegate = enterTimeBlockBindingDelegate,
                )
            ) {
                // Forward plays on entering and backward on leaving.
                setScreenMode(ScreenModeAttribute.FullScreen)
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
            }
        }
    }
}
