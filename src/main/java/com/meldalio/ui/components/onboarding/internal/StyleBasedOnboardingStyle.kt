/*
 * Onboarding style that carries nothing but a single theme resource id.
 */
package com.meldalio.ui.components.onboarding.internal

import com.meldalio.ui.components.onboarding.InternalOnboardingApi

@InternalOnboardingApi
data class StyleBasedOnboardingStyle(
    val themeRes: Int
) : OnboardingStyle
