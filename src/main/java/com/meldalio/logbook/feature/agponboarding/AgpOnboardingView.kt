/*
 * Draws a paged onboarding screen: a top app bar with an optional back button, a pager that shows
 * one card at a time, and a next or confirm button at the bottom. Pages change only when
 * state.currentCardIndex changes, because swiping is turned off. Back presses and button taps are
 * sent to onAction as Action.OnBack or Action.OnNext, and the caller must answer them with a new
 * State. The caller supplies each card's body through onPageContent, keyed by page index.
 */
package com.meldalio.logbook.feature.agponboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel.Action
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel.State
import com.meldalio.logbook.feature.agponboarding.api.AgpOnboardingCard
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.component.shared.meldaLioContainerColors
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import icons.JelloArrowLeft

/**
 * The view only renders state and reports actions. onAction defaults to a no-op, so without a
 * handler the buttons and back presses do nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AgpOnboardingView(
    state: State,
    onAction: (Action) -> Unit = {},
    onPageContent: @Composable (index: Int) -> Unit,
) {
    // Always enabled, so the system back gesture is caught even while the back button is hidden.
    // Both routes send the same Action.OnBack.
    BackHandler(enabled = true) { onAction(Action.OnBack) }

    // The bar's nested scroll connection is attached to the scaffold so the pinned app bar can
    // react when content scrolls beneath it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    MeldaLioScaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            MeldaLioTopAppBar(
                type = MeldaLioTopAppBarType.Small,
                modifier = Modifier.testTag("test-tag-agp-app-bar"),
                navigationIcon = {
                    AgpOnboardingBackButton(state, onAction)
                },
                background = MeldaLioComponentBackground.Neutral,
                scrollBehavior = scrollBehavior,
            )
        },
        background = MeldaLioComponentBackground.Neutral,
    ) { contentPadding ->
        AgpOnboardingScaffoldContent(
            state = state,
            onAction = onAction,
            onPageContent = onPageContent,
            scaffoldContentPaddingValues = contentPadding,
        )
    }
}

@Composable
private fun AgpOnboardingBackButton(state: State, onAction: (Action) -> Unit) {
    // When this is false nothing is emitted, and the navigation slot stays empty.
    if (state.isBackButtonVisible) {
        MeldaLioIconButton(
            icon = MeldaLioIcons.AutoMirrored.Outlined.JelloArrowLeft,
            onClick = { onAction(Action.OnBack) },
            modifier = Modifier.testTag("test-tag-agp-onboarding-back-button"),
            contentDescription = stringResource(R.string.contentDescriptionBack),
        )
    }
}

@Composable
private fun AgpOnboardingScaffoldContent(
    state: State,
    onAction: (Action) -> Unit,
    onPageContent: @Composable (index: Int) -> Unit,
    scaffoldContentPaddingValues: PaddingValues,
) {
    Column(modifier = Modifier.padding(scaffoldContentPaddingValues)) {
        val scrollState = rememberScrollState()
        // weight(1f) gives the pager the leftover height, which keeps the button below it at the
        // bottom; the cards scroll their own content, so this column must not scroll as well.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The page count is read through a lambda, so it follows state.cards.size if the list
            // changes.
            val pagerState = rememberPagerState { state.cards.size }
            // Scroll back to the top before moving to the current card
            LaunchedEffect(state.currentCardIndex) {
                // Scrolling by the negative of the current offset brings it to 0. For example, a
                // value of 350 gives scrollBy(-350f).
                scrollState.scrollBy(0f - scrollState.value)
                // The effect is keyed on the index, so each index change restarts it. A change in
                // the middle of an animation cancels the old coroutine, and the newest target
                // wins.
                pagerState.animateScrollToPage(state.currentCardIndex)
            }
            // Because user scrolling is off, only animateScrollToPage changes the page. The page
            // index passed to onPageContent is the same as the card's position in state.cards.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().padding(MeldaLioTheme.dimens.spacingLarge),
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false,
            ) { page -> onPageContent(page) }
        }

        // The last card shows the confirm label but still sends Action.OnNext. Telling finishing
        // apart from advancing is left to whoever handles the action.
        val nextText = if (state.isLastCard)
            R.string.confirm
        else
            R.string.next

        MeldaLioButton(
            text = stringResource(nextText),
            onClick = { onAction(Action.OnNext) },
            modifier = Modifier.fillMaxWidth()
                .padding(MeldaLioTheme.dimens.spacingLarge)
                .testTag("test-tag-agp-onboarding-next-button"),
            colors = meldaLioContainerColors(
                containerColor = MeldaLioTheme.colors.primary,
                contentColor = MeldaLioTheme.colors.primary,
            ),
            variant = MeldaLioButtonVariant.Secondary,
        )
    }
}

@MeldaLioPreviews
@Composable
private fun AgpOnboardingViewPreview(cardContent: @Composable () -> Unit) {
    AgpOnboardingView(
        state = State(
            cards = listOf(object : AgpOnboardingCard {
                override val cardName: String = "RepresentationBgLevels"
            }),
            currentCardIndex = 0,
        ),
    ) { page ->
        when (page) {
            // Any other page index renders nothing, which is enough here because the preview state
            // holds a single card.
            0 -> cardContent()
        }
    }
}
