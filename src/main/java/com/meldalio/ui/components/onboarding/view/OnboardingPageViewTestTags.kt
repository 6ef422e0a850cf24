/*
 * Test tags for onboarding pages; CONTENT_CONTAINER and CONTENT_IMAGE end in a hyphen, unlike the
 * other two.
 */
package com.meldalio.ui.components.onboarding.view

internal object OnboardingPageViewTestTags {
    const val DEFAULT_PAGE = "test-tag-meldalio-onboarding-default-page"
    const val CONTENT_CONTAINER = "test-tag-meldalio-onboarding-content-container-"
    const val CONTENT_IMAGE = "test-tag-meldalio-onboarding-content-image-"
    const val CUSTOM_PAGE = "test-tag-meldalio-onboarding-custom-page"
}
