/*
 * Reports whether the AGP_ONBOARDING_V2 feature is enabled by delegating to the injected
 * EnabledFeatureProvider.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider

class ShouldShowAgpOnboardingRefactoringUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    /**
     * Nothing is cached in this class, so each call asks the provider again.
     */
    operator fun invoke(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.AGP_ONBOARDING_V2)
    }
}
