/*
 * Builds the onboarding screen: a scaffold whose top bar, optional progress bar and page pager are
 * all driven by the incoming UiState and PagerState. The current page decides whether the top bar
 * shows, which navigation icon appears and how full the progress bar is. Taps on back or close and
 * pager events are not handled here; they are sent out through onAction as OnboardingAction
 * values. The private helpers below are pure functions of the args and the pager position.
 */
package com.meldalio.ui.components.onboarding.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioProgressIndicator
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack
import com.meldalio.ui.base.icons.automirrored.default.Close
import com.meldalio.ui.components.onboarding.view.OnboardingPagerViewModel.OnboardingAction
import com.meldalio.ui.components.onboarding.view.OnboardingScreen.Args
import com.meldalio.ui.components.onboarding.view.preview.OnboardingPreviewState
import com.meldalio.ui.components.onboarding.view.state.UiState

/**
 * Stateless container; the caller owns the pager position and reacts to every emitted action.
 */
@Composable
fun OnboardingContainerView(
    state: UiState,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    onAction: (OnboardingAction) -> Unit = {},
) {
    // Keyed on currentPage only, so visibility is recomputed each time the page changes.
    val showTopBar = remember(pagerState.currentPage) {
        isTopAppBarVisible(args = state.args, pagerState = pagerState)
    }
    MeldaLioScaffold(
        modifier = modifier
            .fillMaxSize(),
        background = MeldaLioComponentBackground.Neutral,
        topBar = {
            if (showTopBar) {
                OnboardingTopAppBar(state, pagerState, onAction)
            }
            else {
                // Reserves an empty slot of fixed height where the bar would be.
                Box(
                    modifier = Modifier
                        .height(MeldaLioTheme.dimens.sizeExtraLarge)
                )
            }
        },
        content = { padding ->
            IsAppearanceLightStatusBars(lightStatusBars = true, view = LocalView.current)

            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Progress is drawn only when the bar is visible and the config asks for it, so
                // the success page never shows a progress value.
                if (showTopBar && state.args.config.showProgress) {
                    val progress by remember {
                        // derivedStateOf reads the pager inside the lambda, so progress follows
                        // page changes without the caller passing a new value.
                        derivedStateOf { pagerState.getProgress(state.args.hasSuccessPage) }
                    }
                    MeldaLioProgressIndicator(
                        progress = { progress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
                    )
                }

                // Actions are passed straight through, so the pager and the top bar report to the
                // same handler.
                OnboardingPagerView(
                    state = state,
                    pagerState = pagerState,
                    modifier = Modifier.testTag(OnboardingContainerViewTestTags.ONBOARDING_PAGER_VIEW),
                    actions = onAction
                )
            }
        },
    )
}

@Preview
@Composable
private fun Preview(@PreviewParameter(OnboardingPagerViewPreviewParameterProvider::class) state: OnboardingPreviewState) {
    // Renders each preview state from the parameter provider in the dark theme.
    MeldaLioTheme(darkTheme = true) {
        OnboardingContainerView(
            state = state.state,
            pagerState = state.pagerState,
            modifier = Modifier,
            onAction = {},
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OnboardingTopAppBar(
    state: UiState,
    pagerState: PagerState,
    onAction: (OnboardingAction) -> Unit,
) {
    // Assumes richContents holds an entry for every pager index; a shorter list throws here.
    val richContent = state.richContents[pagerState.currentPage]
    MeldaLioTopAppBar(
        title = richContent.toolbarTitle,
        navigationIcon = { NavigationIcon(pagerState, state.args, onAction) },
        actions = {
            if (state.args.onClose != null) {
                CloseButton(onAction)
            }
        },
        background = MeldaLioComponentBackground.Neutral,
    )
}

@Composable
private fun CloseButton(
    onAction: (OnboardingAction) -> Unit,
) {
    MeldaLioIconButton(
        icon = MeldaLioIcons.AutoMirrored.Default.Close,
        onClick = { onAction(OnboardingAction.OnClose) },
        modifier = Modifier.testTag("test-tag-meldalio-onboarding-container-view-toolbar-button-close"),
    )
}

@Composable
private fun BackButton(
    onAction: (OnboardingAction) -> Unit,
) {
    MeldaLioIconButton(
        icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
        onClick = { onAction(OnboardingAction.OnBack) },
        modifier = Modifier.testTag("test-tag-meldalio-onboarding-container-view-toolbar-button-back"),
    )
}

@Composable
private fun NavigationIcon(
    pagerState: PagerState,
    args: Args,
    onAction: (OnboardingAction) -> Unit,
) {
    val firstPage = pagerState.currentPage == 0
    val lastPage = pagerState.currentPage == pagerState.pageCount - 1
    // The first page is checked before the last, so a one-page pager follows the first-page rule.
    val displayBackButton = when {
        firstPage -> shouldShowBackOnFirstPage(args)
        lastPage -> args.canGoBackOnLastPage
        else -> true
    }

    if (displayBackButton) {
        BackButton(onAction)
    }
}

/**
 * True always shows back and false always hides it; null shows back only when no close handler
 * exists, so the first page is not left without a navigation control.
 */
private fun shouldShowBackOnFirstPage(args: Args) =
    args.displayBackButtonOnFirstPage == true
            || (args.displayBackButtonOnFirstPage == null && args.onClose == null)

/**
 * With five pages and a success page, totalPages is 4 and index 2 gives 3/4 = 0.75; a null or
 * false flag divides by all five pages.
 */
private fun PagerState.getProgress(hasSuccessPage: Boolean?): Float {
    val totalPages = when (hasSuccessPage) {
        true -> pageCount - 1
        else -> pageCount
    }
    return (currentPage + 1).toFloat() / totalPages
}

/**
 * Top app bar is visible as long as it is not hidden by the args:
 * when args don't set hasSuccessPage to true or when the currently displayed page is not the last page.
 */
private fun isTopAppBarVisible(
    args: Args,
    pagerState: PagerState
): Boolean {
    // With four pages, index 3 is the last one, since 3 + 1 == 4.
    val onLastPage = pagerState.currentPage + 1 == pagerState.pageCount
    return args.hasSuccessPage != true || !onLastPage
}
