/*
 * Holds two onboarding switches, swipe navigation and progress display, and provides a default
 * preset.
 */
package com.meldalio.ui.components.onboarding.internal

import com.meldalio.ui.components.onboarding.InternalOnboardingApi

@InternalOnboardingApi
data class OnboardingConfig(
    val enableSwipe: Boolean,
    val showProgress: Boolean,
) {
    companion object {
        /**
         * The preset has swipe and progress both switched on.
         */
        val defaultConfig = OnboardingConfig(
            enableSwipe = true,
            showProgress = true,
        )
    }
}
