/*
 * Holds one onboarding page whose body is custom Compose content rather than the standard image,
 * title and text layout.
 */
package com.meldalio.ui.components.onboarding.custompage

import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.internal.SecondaryButton

/**
 * The primary button resource and content are required here; toolbar title and secondary button
 * may be null.
 */
@InternalOnboardingApi
data class CustomComposeOnboardingPage(
    override val primaryButtonRes: Int,
    override val toolbarTitleRes: Int?,
    override val secondaryButton: SecondaryButton?,
    val customContent: CustomViewContent,
) : OnboardingPage
