/*
 * Shows the onboarding pages in a horizontal pager above a pinned primary button and an optional
 * secondary button, with the buttons following whichever page is current. An enabled flag is kept
 * per page index in a snapshot map that only custom compose pages write to. Custom pages can also
 * hold back the OnNext action until their own suspend handler calls back. One saveable scroll
 * state per page feeds both the page content and the button shadow.
 */
package com.meldalio.ui.components.onboarding.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldButton
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldButtons
import com.meldalio.ui.components.onboarding.custompage.CustomComposeOnboardingPage
import com.meldalio.ui.components.onboarding.extensions.debounce.rememberDebouncedClickHandler
import com.meldalio.ui.components.onboarding.view.preview.OnboardingPreviewState
import com.meldalio.ui.components.onboarding.view.state.UiState
import kotlinx.coroutines.launch

/**
 * Recomposes when pagerState.currentPage changes, so the button text, the enabled flag and the
 * click handler always belong to the current page.
 */
@Composable
fun OnboardingPagerView(
    state: UiState,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    actions: (OnboardingPagerViewModel.OnboardingAction) -> Unit = {},
) {
    // primary button state is calculated for every page.
    // custom compose pages are able to declare if their primary button should be enabled or not.
    // for the other built-in pages enabled = true
    val primaryButtonEnabled = remember {
        // Remembered without keys, so it is built once from the first pages list. Non-custom pages
        // get no entry and fall back to true at the isEnabled lookup: with pages [built-in,
        // custom(false)], index 0 reads null and becomes true, while index 1 reads false.
        SnapshotStateMap<Int, Boolean>().apply {
            state.args.pages.forEachIndexed { index, page ->
                if (page is CustomComposeOnboardingPage) {
                    this[index] = page.customContent.isPrimaryButtonEnabled
                }
            }
        }
    }
    // The scope is tied to this composition, so a launched custom handler is cancelled when the
    // view leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val page = state.args.pages[pagerState.currentPage]
    val primaryButton = MeldaLioButtonScaffoldButton(
        text = stringResource(page.primaryButtonRes),
        onClick = rememberDebouncedClickHandler {
            // A custom page receives the OnNext dispatch as a callback and may run it later or
            // never; other pages advance at once.
            if (page is CustomComposeOnboardingPage) {
                coroutineScope.launch {
                    page.customContent.onPrimaryButtonInvoked {
                        actions(OnboardingPagerViewModel.OnboardingAction.OnNext)
                    }
                }
            } else {
                actions(OnboardingPagerViewModel.OnboardingAction.OnNext)
            }
        },
        isEnabled = primaryButtonEnabled[pagerState.currentPage] ?: true,
        testTag = "test-tag-meldalio-onboarding-primary-button",
    )
    // Null when the page has no secondary configuration, and a null additionalButton is what the
    // scaffold receives.
    val secondaryButton = page.secondaryButton?.let { secondaryButtonConfig ->
        MeldaLioButtonScaffoldButton(
            text = stringResource(secondaryButtonConfig.secondaryButtonRes),
            onClick = rememberDebouncedClickHandler { secondaryButtonConfig.secondaryButtonAction() },
            testTag = "test-tag-meldalio-onboarding-secondary-button",
        )
    }
    // one scroll state per page, saved as the scroll positions
    val pageScrollStates = rememberSaveable(
        saver = listSaver<List<ScrollState>, Int>(
            save = { it.map { scrollState -> scrollState.value } },
            restore = { values -> values.map { ScrollState(it) } },
        )
    ) {
        // The list length comes from the page count here, or from the saved positions after
        // restore; both indexing sites assume it matches the page count.
        List(state.args.pages.size) { ScrollState(0) }
    }

    // Only the current page's scroll state reaches the scaffold, so the button shadow tracks the
    // page being viewed.
    ButtonScaffold(
        button = primaryButton,
        scrollState = pageScrollStates[pagerState.currentPage],
        modifier = modifier.fillMaxSize(),
        additionalButton = secondaryButton,
    ) { innerPadding ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = innerPadding.calculateBottomPadding()),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = state.args.config.enableSwipe,
        ) { pageIndex ->
            val page = state.args.pages[pageIndex]
            // richContents is indexed in parallel with pages and needs an entry for every page
            // index.
            val content = state.richContents[pageIndex]
            OnboardingPageView(
                page,
                content,
                pageScrollStates[pageIndex],
                Modifier.fillMaxSize().testTag("test-tag-meldalio-onboarding-page-view"),
            ) {
                // Writing into the snapshot map recomposes the primary button with the custom
                // page's latest enabled value whenever OnboardingPageView invokes this lambda.
                if (page is CustomComposeOnboardingPage) {
                    primaryButtonEnabled[pageIndex] = page.customContent.isPrimaryButtonEnabled
                }
            }
        }
    }
}

/**
 * Gives the content all remaining height through weight(1f), so the buttons stay at the bottom.
 * The padding handed to content is spacingLarge on every side, but the caller only applies its
 * bottom part.
 */
@Composable
private fun ButtonScaffold(
    button: MeldaLioButtonScaffoldButton,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    additionalButton: MeldaLioButtonScaffoldButton? = null,
    content: @Composable ColumnScope.(PaddingValues) -> Unit
) = Column(
    modifier = modifier
) {
    Column(
        modifier = Modifier
            .weight(1f)
    ) {
        content(
            PaddingValues(MeldaLioTheme.dimens.spacingLarge)
        )
    }
    // The shadow appears while the current page still has content below the visible area.
    MeldaLioButtonScaffoldButtons(
        primaryButton = button,
        shadowVisible = scrollState.canScrollForward,
        secondaryButton = additionalButton,
    )
}

/**
 * Renders the pager in the theme for each state supplied by the preview parameter provider.
 */
@Preview(showSystemUi = true)
@Composable
private fun Preview(
    @PreviewParameter(OnboardingPagerViewPreviewParameterProvider::class) state: OnboardingPreviewState,
) {
    MeldaLioTheme(true) {
        OnboardingPagerView(
            state = state.state,
            pagerState = state.pagerState,
        )
    }
}
