/*
 * Bundles an onboarding UI state with a pager state, so a preview can supply the screen content
 * and the pager position together.
 */
package com.meldalio.ui.components.onboarding.view.preview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import com.meldalio.ui.components.onboarding.view.state.UiState

internal data class OnboardingPreviewState
    @OptIn(ExperimentalFoundationApi::class)
    constructor(
        val state: UiState,
        val pagerState: PagerState,
    )
