/*
 * Defines what every onboarding page supplies: an optional toolbar title resource, a required
 * primary button label resource and an optional secondary button.
 */
package com.meldalio.ui.components.onboarding.internal

import androidx.annotation.StringRes
import com.meldalio.ui.components.onboarding.InternalOnboardingApi

@InternalOnboardingApi
interface OnboardingPage {

    @get:StringRes
    val toolbarTitleRes: Int?

    @get:StringRes
    val primaryButtonRes: Int

    val secondaryButton: SecondaryButton?
}
