/*
 * Feeds Compose previews of a single onboarding page. Each sample is expanded into pager preview
 * states, as the pager provider does, and each state is reduced to the page it shows.
 */
package com.meldalio.ui.components.onboarding.view

import com.meldalio.ui.components.onboarding.view.preview.ONBOARDING_SAMPLES
import com.meldalio.ui.components.onboarding.view.preview.toOnboardingPreviewState
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PageViewPreviewParameterProvider : PreviewParameterProvider<PagePreviewState> {
    override val values: Sequence<PagePreviewState> = ONBOARDING_SAMPLES
        .map { args -> args.toOnboardingPreviewState() }
        .flatten()
        .map { uiState -> with(uiState) {
            // The pager's current page indexes both args.pages and richContents, so each preview
            // state needs an entry at that index in both lists.
            val index = pagerState.currentPage
            PagePreviewState(
                page = state.args.pages[index],
                richContent = state.richContents[index]
            )
        }}
}
