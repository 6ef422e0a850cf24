/*
 * Shows the simplified settings flow as a scaffold with a top bar, a horizontal pager of pages and
 * a bottom button. Everything is driven by SimplifiedSettingsViewModel.State, and every user
 * intent goes out through onAction. The pager can't be swiped, so it only moves when
 * state.currentPageIndex changes; that change triggers an animated scroll, which then reports
 * NavigationCompleted when the state says navigation is in progress. Each page is drawn by
 * matching its runtime type, collecting that page's own state flow and passing input to that
 * page's dispatch. The button is enabled from the current page's validity, and a pointer modifier
 * filters out multi-touch.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.targetrange.TargetRangeAction
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageContent
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageContent
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageContent
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageContent
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageContent
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageContent
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.RangesPageContent
import com.meldalio.logbook.feature.simplifiedsettings.page.RangesPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageContent
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.WelcomePage
import com.meldalio.logbook.feature.simplifiedsettings.page.WelcomePageContent
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Validatable
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.component.shared.meldaLioContainerColors
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack
import com.meldalio.ui.base.icons.automirrored.default.Close
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import kotlinx.coroutines.flow.map

/**
 * Previews the pager on its own, opening on the preview state's current page; pageCount is a
 * lambda, so it reads pages.size each time the pager asks.
 */
@MeldaLioPreviews
@Composable
private fun PreviewSimplifiedSettingsHorizontalPager(
    @PreviewParameter(SimplifiedSettingsPreviewParameterProvider::class)
    state: SimplifiedSettingsViewModel.State,
) = MeldaLioTheme {
    SimplifiedSettingsHorizontalPager(
        rememberPagerState(
            initialPage = state.currentPageIndex,
            pageCount = { state.pages.size }
        ),
        state = state
    )
}

/**
 * Previews the whole screen with a no-op onAction, so back, cancel and the bottom button do
 * nothing here.
 */
@MeldaLioPreviews
@Composable
private fun PreviewSimplifiedSettingsPagerView(
    @PreviewParameter(SimplifiedSettingsPreviewParameterProvider::class)
    state: SimplifiedSettingsViewModel.State,
) = MeldaLioTheme {
    SimplifiedSettingsPagerView(
        state = state,
        onAction = {}
    )
}

/**
 * Wraps the bar in the window-insets preview so it is drawn under the status bar the way it would
 * be in the scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@MeldaLioPreviews
@Composable
private fun PreviewTopBar(
    @PreviewParameter(SimplifiedSettingsPreviewParameterProvider::class)
    state: SimplifiedSettingsViewModel.State,
) = MeldaLioWindowInsetsPreview {
    MeldaLioTheme {
        SimplifiedSettingsTopBar(
            page = state.currentPage,
            canCancel = state.canCancelSimplifiedSettings,
            scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
            onBack = {},
            onCancel = {},
        )
    }
}

/**
 * With userScrollEnabled off, pages change only through pagerState calls made by
 * SimplifiedSettingsPagerView. beyondViewportPageCount = 1 keeps the neighbouring pages composed,
 * so the target page is already laid out when the scroll animation starts.
 */
@Composable
private fun SimplifiedSettingsHorizontalPager(
    pagerState: PagerState,
    state: SimplifiedSettingsViewModel.State,
    modifier: Modifier = Modifier,
) = HorizontalPager(
    state = pagerState,
    modifier = modifier,
    beyondViewportPageCount = 1,
    userScrollEnabled = false,
) { pageIndex ->
    val scrollState = rememberScrollState()
    // Reset the page's scroll position whenever the current page changes
    LaunchedEffect(state.currentPageIndex) {
        // Every composed page runs this effect, including neighbours kept alive by
        // beyondViewportPageCount. That way a page you return to opens at the top instead of where
        // its remembered scroll position was left.
        scrollState.scrollTo(0)
    }
    // Each page gets its own vertical scroll, because page content may be taller than the space
    // left between the top bar and the button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        // The page is read from state.pages at the pager's index, so pages must match the
        // pageCount the pager state uses, or this lookup goes out of bounds.
        when (val page = state.pages[pageIndex]) {
            is WelcomePage -> {
                WelcomePageContent()
            }

            is DiabetesTypePageViewModel -> {
                // collectAsState keeps collecting whatever the lifecycle state is; only the ranges
                // page below uses the lifecycle-aware variant.
                val pageState by page.state.collectAsState()
                DiabetesTypePageContent(
                    state = pageState,
                    onAction = page::dispatch,
                )
            }

            is InsulinTherapyPageViewModel -> {
                val pageState by page.state.collectAsState()
                InsulinTherapyPageContent(
                    state = pageState,
                    onAction = page::dispatch,
                )
            }

            is PillsPageViewModel -> {
                val pageState by page.state.collectAsState()
                PillsPageContent(
                    state = pageState,
                    onAction = page::dispatch,
                )
            }

            is UnitsPageViewModel -> {
                val pageState by page.state.collectAsState()
                UnitsPageContent(
                    state = pageState,
                    onAction = page::dispatch,
                )
            }

            is RangesPageViewModel -> {
                // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                // STARTED and resumes when it returns.
                val pageState by page.uiState.collectAsStateWithLifecycle()
                // Keyed on page, so every recomposition passes the same mapped flow object. A new
                // one is built only if a different page instance appears here.
                val externalEffects = remember(page) {
                    page.externalEffects.map { page.toTargetRangeExternalEffect(it) }
                }
                // onPageAction turns the shared TargetRangeAction values into this page's own
                // actions (learn more, very-high picker, range picker), while onVmAction forwards
                // the page's own actions unchanged.
                RangesPageContent(
                    uiState = pageState,
                    onPageAction = { action ->
                        when (action) {
                            TargetRangeAction.OnLearnMore -> {
                                page.dispatch(RangesPageViewModel.Action.LearnMore)
                            }

                            TargetRangeAction.OnVeryHighTargetPickerClick -> {
                                page.dispatch(RangesPageViewModel.Action.PickHyper)
                            }

                            TargetRangeAction.OnTargetRangePickerClick -> {
                                page.dispatch(RangesPageViewModel.Action.PickTargetRange)
                            }
                        }
                    },
                    effects = externalEffects,
                    formatter = page.glucoseConcentrationFormatter,
                    onVmAction = page::dispatch,
                )
            }

            is BgMeterPageViewModel -> {
                // Only the BG meter and CGM sensor pages get the large padding from here; the
                // other page contents are given no modifier.
                val pageState by page.state.collectAsState()
                BgMeterPageContent(
                    state = pageState,
                    onAction = page::dispatch,
                    modifier = Modifier.padding(MeldaLioTheme.dimens.spacingLarge),
                )
            }

            is CgmSensorPageViewModel -> {
                val pageState by page.state.collectAsState()
                CgmSensorPageContent(
                    state = pageState,
                    onAction = page::dispatch,
                    modifier = Modifier.padding(MeldaLioTheme.dimens.spacingLarge),
                )
            }

            is BgMeterAndCgmSensorPageViewModel -> {
                val pageState by page.state.collectAsState()
                // The combined page gets two separate dispatchers, one for the BG meter part and
                // one for the CGM sensor part.
                BgMeterAndCgmSensorPageContent(
                    state = pageState,
                    onBgMeterAction = page::dispatchBgMeterAction,
                    onCgmSensorAction = page::dispatchCgmSensorAction,
                )
            }
        }
    }
}

/**
 * Screen entry point: it owns the pager state and the top bar scroll behaviour, and it turns back,
 * cancel and button taps into Actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimplifiedSettingsPagerView(
    state: SimplifiedSettingsViewModel.State,
    onAction: (SimplifiedSettingsViewModel.Action) -> Unit,
) {
    // The nested scroll connection on the scaffold lets the pages' vertical scrolling feed the
    // pinned top bar's scroll state.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    MeldaLioScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            SimplifiedSettingsTopBar(
                page = state.currentPage,
                canCancel = state.canCancelSimplifiedSettings,
                scrollBehavior = scrollBehavior,
                onBack = { onAction(SimplifiedSettingsViewModel.Action.PreviousPage) },
                onCancel = { onAction(SimplifiedSettingsViewModel.Action.Cancel) },
            )
        },
    ) { scaffoldContentPaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldContentPaddingValues)
                .singleTouch()
        ) {
            // The initial page comes from state, so the first composition shows the current page
            // without animating from index 0.
            val pagerState = rememberPagerState(
                initialPage = state.currentPageIndex,
                pageCount = { state.pages.size }
            )
            // Keyed on the index, so each change restarts the effect. If the index changes again
            // mid-animation, the earlier run is cancelled before it can send NavigationCompleted.
            LaunchedEffect(state.currentPageIndex) {
                // Expand the top bar again before moving to the new page
                scrollBehavior.state.heightOffset = 0f
                // Clearing contentOffset makes the bar look unscrolled, which matches the new page
                // being reset to the top.
                scrollBehavior.state.contentOffset = 0f
                // animateScrollToPage suspends until the animation ends, so NavigationCompleted is
                // sent only after the page has settled. For example, going from 2 to 3 resets the
                // bar, animates to 3 and then reports completion if isNavigating was true.
                pagerState.animateScrollToPage(state.currentPageIndex, animationSpec = tween())
                // isNavigating is read from the state captured when this effect launched, not from
                // any state delivered during the animation.
                if (state.isNavigating) {
                    onAction(SimplifiedSettingsViewModel.Action.NavigationCompleted)
                }
            }

            // weight(1f) gives the pager all the height the button doesn't use, which keeps the
            // button pinned to the bottom.
            SimplifiedSettingsHorizontalPager(
                pagerState = pagerState,
                state = state,
                modifier = Modifier.weight(1f)
            )

            val currentPage = state.currentPage
            // Pages that aren't Validatable count as valid. For a Validatable page, only a
            // collected value equal to true enables the button, so any other value disables it.
            val isValid = if (currentPage is Validatable) {
                currentPage.isValid().collectAsState().value == true
            } else {
                true
            }
            MeldaLioButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MeldaLioTheme.dimens.spacingLarge)
                    .testTag("test-tag-simplified-settings-next-button"),
                text = stringResource(
                    when {
                        // Label order matters: the welcome page always reads start. The last page
                        // reads save only when no onboarding steps follow; otherwise it reads
                        // next.
                        state.currentPage is WelcomePage -> R.string.start
                        state.isLastPage && !state.hasMoreOnboardingSteps -> R.string.save
                        else -> R.string.next
                    }
                ),
                onClick = {
                    when {
                        // On the last page a tap always sends Save, even when the label reads next
                        // because more onboarding steps follow.
                        state.isLastPage -> onAction(SimplifiedSettingsViewModel.Action.Save)
                        else -> onAction(SimplifiedSettingsViewModel.Action.NextPage)
                    }
                },
                isEnabled = isValid,
                colors = meldaLioContainerColors(
                    MeldaLioTheme.colors.primary,
                    MeldaLioTheme.colors.surface,
                ),
                variant = MeldaLioButtonVariant.Secondary,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SimplifiedSettingsTopBar(
    page: Page,
    canCancel: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    onBack: () -> Unit,
    onCancel: () -> Unit,
) {
    // The welcome and diabetes type pages are treated as the start of the flow, so they get no
    // back arrow.
    val showBackButton = page !is WelcomePage && page !is DiabetesTypePageViewModel
    // The handler is always enabled, so it always takes system back. On the first pages it cancels
    // when allowed; otherwise the press is consumed and nothing happens.
    BackHandler {
        if (showBackButton) {
            onBack()
        } else if (canCancel) {
            onCancel()
        }
    }
    MeldaLioTopAppBar(
        type = MeldaLioTopAppBarType.Small,
        modifier = Modifier.testTag("test-tag-simplified-settings-app-bar"),
        navigationIcon = {
            if (showBackButton) {
                // The arrow triggers the same onBack as system back, which sends PreviousPage from
                // the screen.
                MeldaLioIconButton(
                    icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                    modifier = Modifier.testTag("test-tag-simplified-settings-back-button"),
                    contentDescription = stringResource(R.string.backButton),
                    onClick = onBack,
                )
            }
        },
        actions = {
            if (canCancel) {
                // Close appears only when canCancel is true, matching the BackHandler's cancel
                // branch.
                MeldaLioIconButton(
                    icon = MeldaLioIcons.AutoMirrored.Default.Close,
                    modifier = Modifier.testTag("test-tag-simplified-settings-cancel-button"),
                    contentDescription = stringResource(R.string.cancel),
                    onClick = onCancel,
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Consumes all pointer changes while more than one pointer is pressed.
 */
private fun Modifier.singleTouch(): Modifier {
    // Keyed on Unit, so the pointer coroutine starts once and survives recomposition.
    return pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // The Initial pass sees each event before child nodes such as the pager and
                // buttons, so changes consumed here arrive at them already consumed.
                val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                // With two fingers down the count is 2, so every change is consumed, including the
                // first finger's. Once one finger lifts, events pass through untouched again.
                if (event.changes.count { it.pressed } > 1) {
                    event.changes.forEach { it.consume() }
                }
            }
        }
    }
}
