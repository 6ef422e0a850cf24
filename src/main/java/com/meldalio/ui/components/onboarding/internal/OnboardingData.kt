/*
 * Bundles the tracking mode, actions, config, page list and a stacked flag into one value that
 * serves as an OnboardingFactory.
 */
package com.meldalio.ui.components.onboarding.internal

import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.OnboardingFactory

@InternalOnboardingApi
data class OnboardingData(
    val tracking: OnboardingTracking,
    val actions: OnboardingActions,
    val config: OnboardingConfig,
    val pages: List<OnboardingPage>,
    val isStacked: Boolean,
) : OnboardingFactory
