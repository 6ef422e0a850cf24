/*
 * Test tag strings that tell apart the first and second CGM mode views.
 */
package com.meldalio.cgm.common.trendtherapyonboarding

internal object OnboardingPageViewTestTags {
    const val CGM_MODE_VIEW_1 = "test-tag-meldalio-cgm-mode-onboarding-cgm-mode-view-1"

    const val CGM_MODE_VIEW_2 = "test-tag-meldalio-cgm-mode-onboarding-cgm-mode-view-2"
}
