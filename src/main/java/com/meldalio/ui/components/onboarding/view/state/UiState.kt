/*
 * Pairs the screen arguments with one RichContent per page, in page order.
 */
package com.meldalio.ui.components.onboarding.view.state

import com.meldalio.ui.components.onboarding.view.OnboardingScreen

data class UiState(
    val args: OnboardingScreen.Args,
    val richContents: List<RichContent>,
)
