/*
 * Test tag strings for the container's toolbar buttons and pager, used to find those nodes in UI
 * tests.
 */
package com.meldalio.ui.components.onboarding.view

internal object OnboardingContainerViewTestTags {
    const val TOOLBAR_BUTTON_BACK = "test-tag-meldalio-onboarding-container-view-toolbar-button-back"
    const val TOOLBAR_BUTTON_CLOSE = "test-tag-meldalio-onboarding-container-view-toolbar-button-close"

    const val ONBOARDING_PAGER_VIEW = "test-tag-meldalio-onboarding-pager-view"
}
