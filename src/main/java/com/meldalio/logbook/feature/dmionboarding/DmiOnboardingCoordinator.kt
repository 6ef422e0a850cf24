/*
 * Starts DMI onboarding by navigating straight to the shared Onboarding destination as soon as the
 * coordinator starts. DmiOnboardingArgsFactory combines the args' onBack callback, the injected
 * helper and the HbA1c store into that destination's OnboardingArgs.
 */
package com.meldalio.logbook.feature.dmionboarding

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore
import com.meldalio.ui.components.onboarding.Onboarding

class DmiOnboardingCoordinator(
    private val dmiOnboardingHelper: DmiOnboardingHelper,
    private val hbA1cMeasurementStore: HbA1cMeasurementStore
) : Coordinator<DmiOnboardingArgs>() {

    private fun goToDmiOnboarding() {
        // args is read only when onStart runs, so the destination gets the onBack callback held at
        // that moment.
        navigator.goToInternal(
            Onboarding,
            AssumableFutureLocation(),
            DmiOnboardingArgsFactory.create(
                onBackAction = args.onBack,
                dmiOnboardingHelper = dmiOnboardingHelper,
                hbA1cMeasurementStore = hbA1cMeasurementStore,
            ),
        )
    }

    override fun onStart() {
        goToDmiOnboarding()
    }
}
