/*
 * Sealed base for onboarding styles, so a when over its implementations can be exhaustive.
 */
package com.meldalio.ui.components.onboarding.internal

import com.meldalio.ui.components.onboarding.InternalOnboardingApi

@InternalOnboardingApi
sealed interface OnboardingStyle
