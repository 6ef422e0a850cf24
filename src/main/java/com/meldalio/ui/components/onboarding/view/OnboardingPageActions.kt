/*
 * Contract with one callback that asks for the next button's enabled state to be updated.
 */
package com.meldalio.ui.components.onboarding.view

public interface OnboardingPageActions {
    public fun updateNextButtonEnabled()
}
