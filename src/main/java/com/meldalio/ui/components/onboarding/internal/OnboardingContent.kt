/*
 * Describes one unit of onboarding content: a required string resource, an optional drawable and
 * an optional content type.
 */
package com.meldalio.ui.components.onboarding.internal

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.ui.components.onboarding.InternalOnboardingApi

@InternalOnboardingApi
data class OnboardingContent(
    @StringRes
    val contentRes: Int,
    @DrawableRes
    val drawableRes: Int? = null,
    val contentType: ContentType? = null,
)
