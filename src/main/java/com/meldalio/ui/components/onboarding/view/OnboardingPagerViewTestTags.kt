/*
 * Holds the test tags that locate the onboarding page view and its primary and secondary buttons.
 */
package com.meldalio.ui.components.onboarding.view

object OnboardingPagerViewTestTags {

    const val ONBOARDING_PAGE_VIEW = "test-tag-meldalio-onboarding-page-view"
    const val PRIMARY_BUTTON = "test-tag-meldalio-onboarding-primary-button"
    const val SECONDARY_BUTTON = "test-tag-meldalio-onboarding-secondary-button"
}
