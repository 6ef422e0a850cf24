/*
 * Pairs one onboarding page with its rich content as the input for a single page's preview.
 */
package com.meldalio.ui.components.onboarding.view

import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.view.state.RichContent

internal data class PagePreviewState(
    val page: OnboardingPage,
    val richContent: RichContent,
)
