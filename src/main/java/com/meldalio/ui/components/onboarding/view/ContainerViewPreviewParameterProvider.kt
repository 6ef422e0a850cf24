/*
 * Supplies onboarding preview states to Compose previews.
 */
package com.meldalio.ui.components.onboarding.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.components.onboarding.view.preview.ONBOARDING_SAMPLES
import com.meldalio.ui.components.onboarding.view.preview.OnboardingPreviewState
import com.meldalio.ui.components.onboarding.view.preview.toOnboardingPreviewState

internal class ContainerViewPreviewParameterProvider(
) : PreviewParameterProvider<OnboardingPreviewState> {
    /**
     * A sample may expand to several states, and distinct() keeps only one of any equal states
     * across samples.
     */
    override val values = ONBOARDING_SAMPLES.flatMap { it.toOnboardingPreviewState() }.distinct()
}
