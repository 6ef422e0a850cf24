/*
 * Groups fixed tag strings for the onboarding back and next buttons and the top app bar.
 */
package com.meldalio.logbook.feature.agponboarding

object AgpOnboardingTestTag {
    const val BUTTON_AGP_ONBOARDING_BACK_BUTTON = "test-tag-agp-onboarding-back-button"
    const val BUTTON_AGP_ONBOARDING_NEXT_BUTTON = "test-tag-agp-onboarding-next-button"

    const val TOP_APP_BAR = "test-tag-agp-app-bar"
}
