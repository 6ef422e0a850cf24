/*
 * Lets any page builder produce a finished OnboardingPage through build.
 */
package com.meldalio.ui.components.onboarding.builder

import com.meldalio.ui.components.onboarding.internal.OnboardingPage

@OnboardingDslMarker
interface OnboardingPageBuilder {
    fun build(): OnboardingPage
}
