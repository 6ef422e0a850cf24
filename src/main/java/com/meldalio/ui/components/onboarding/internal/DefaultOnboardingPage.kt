/*
 * Describes a standard onboarding page with an image, title, content list, info box and title
 * alignment, plus the button and toolbar fields shared through OnboardingPage.
 */
package com.meldalio.ui.components.onboarding.internal

import com.meldalio.ui.components.onboarding.InternalOnboardingApi

@InternalOnboardingApi
data class DefaultOnboardingPage(
    val imageRes: Int?,
    val titleRes: Int,
    val content: List<OnboardingContent>,
    val infoBoxRes: Int?,
    override val primaryButtonRes: Int,
    override val toolbarTitleRes: Int?,
    val imageContentDescriptionRes: Int?,
    override val secondaryButton: SecondaryButton?,
    val titleAlignment: TitleAlignment,
) : OnboardingPage
