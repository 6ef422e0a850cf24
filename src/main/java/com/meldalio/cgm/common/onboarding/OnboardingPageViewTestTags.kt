/*
 * Holds the test-tag strings that mark the therapy and trend CGM mode views in onboarding pages.
 */
package com.meldalio.cgm.common.onboarding

object OnboardingPageViewTestTags {
    const val THERAPY_CGM_MODE_VIEW = "test-tag-meldalio-cgm-mode-onboarding-therapy-cgm-mode-view"
    const val TREND_CGM_MODE_VIEW = "test-tag-meldalio-cgm-mode-onboarding-trend-cgm-mode-view"
}
