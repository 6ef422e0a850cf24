/*
 * Holds color resource ids for a color-driven onboarding style; primary and title colors are
 * required, and the remaining values may be null when unset.
 */
package com.meldalio.ui.components.onboarding.internal

import com.meldalio.ui.components.onboarding.InternalOnboardingApi

@InternalOnboardingApi
data class ColorBasedOnboardingStyle(
    val colorPrimaryRes: Int,
    val titleColorRes: Int,
    val buttonColorRes: Int? = null,
    val toolbarColorRes: Int? = null,
    val toolbarTitleColorRes: Int? = null,
    val statusBarColorRes: Int? = null,
    val isAppearanceLightStatusBar: Boolean? = null,
): OnboardingStyle
