/*
 * Holds one page's settings: a required primary button resource, an optional toolbar title and
 * secondary button, and the delegate that supplies the page's own content.
 */
package com.meldalio.ui.components.onboarding.custom

import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.internal.SecondaryButton

@InternalOnboardingApi
public data class CustomOnboardingPage(
    override val primaryButtonRes: Int,
    override val toolbarTitleRes: Int?,
    override val secondaryButton: SecondaryButton?,
    val bindingDelegate: CustomOnboardingPageBindingDelegate
) : OnboardingPage
