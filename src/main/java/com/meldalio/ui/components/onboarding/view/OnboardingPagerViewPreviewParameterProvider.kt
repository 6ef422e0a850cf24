/*
 * Feeds Compose previews of the onboarding pager. Each sample Args is expanded by
 * toOnboardingPreviewState into its preview states, and flatten joins them into one sequence.
 */
package com.meldalio.ui.components.onboarding.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.components.onboarding.view.preview.ONBOARDING_SAMPLES
import com.meldalio.ui.components.onboarding.view.preview.OnboardingPreviewState
import com.meldalio.ui.components.onboarding.view.preview.toOnboardingPreviewState

internal class OnboardingPagerViewPreviewParameterProvider : PreviewParameterProvider<OnboardingPreviewState> {
    override val values: Sequence<OnboardingPreviewState> = ONBOARDING_SAMPLES
        .map { args -> args.toOnboardingPreviewState() }
        .flatten()
}
