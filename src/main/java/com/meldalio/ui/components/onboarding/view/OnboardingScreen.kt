/*
 * Shows the onboarding flow as a pager kept in sync with the view model in both directions. A
 * change to the state's current page scrolls the pager there, and each page the pager settles on,
 * by swipe or by code, is sent back as an OnDisplay action. Back presses are also sent to the view
 * model as actions. The state's args are turned into UI state for the container view, and the
 * pager's page and scroll status are exposed as semantics properties for tests.
 */
package com.meldalio.ui.components.onboarding.view

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.activity.compose.BackHandler as BackPressHandler
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.components.onboarding.OnboardingScreenFactory
import com.meldalio.ui.components.onboarding.internal.OnboardingConfig
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.internal.OnboardingTracking
import com.meldalio.ui.components.onboarding.view.OnboardingPagerViewModel.OnboardingAction
import com.meldalio.ui.components.onboarding.view.state.UiStateConverterUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class OnboardingScreen(
    private val onboardingViewModel: OnboardingPagerViewModel,
    private val uiStateConverterUseCase: UiStateConverterUseCase,
): ComposeScreen {

    /**
     * The callbacks travel with the destination; applyContract returns a copy that differs only in
     * the wrapped onComplete.
     */
    data class Args(
        val pages: List<OnboardingPage>,
        val tracking: OnboardingTracking,
        val onBack: () -> Unit,
        val onClose: (() -> Unit)?,
        val onComplete: () -> Unit,
        val displayBackButtonOnFirstPage: Boolean?,
        val canGoBackOnLastPage: Boolean,
        val hasSuccessPage: Boolean?,
        val config: OnboardingConfig,
    ) : DestinationArgs, ArgsContract {

        // onComplete only fires while the destination is active
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
            Args(
                pages,
                tracking,
                onBack,
                onClose,
                argsContract.onlyIfActive(onComplete),
                displayBackButtonOnFirstPage,
                canGoBackOnLastPage,
                hasSuccessPage,
                config,
            )
    }

    /**
     * Stacked and NotStacked use the same factory and differ only in the isStacked flag passed to
     * ComposeDestination.
     */
    object Stacked : Destination<Args> by ComposeDestination(
        isStacked = true,
        screenFactory = OnboardingScreenFactory,
    )
    object NotStacked : Destination<Args> by ComposeDestination(
        isStacked = false,
        screenFactory = OnboardingScreenFactory,
    )

    override val content: @Composable () -> Unit = {
        val state = onboardingViewModel.collectState()
        BackPressHandler {
            // The system back press is taken over, so the view model decides whether to go back a
            // page, call onBack, or do nothing.
            onboardingViewModel.dispatch(OnboardingAction.OnBack)
        }

        val pagerState = rememberPagerState(
            initialPage = state.currentPage,
            pageCount = { state.pageCount }
        )

        // Pager basic controls, when state.currentPage changes.
        LaunchedEffect(state.currentPage) {
            // This waits for any running scroll, including a user drag, to finish, so the
            // state-driven jump does not cut into it.
            snapshotFlow { pagerState.isScrollInProgress }
                .first { !it } // wait until scroll is completed
            // After a swipe, the pager already shows the page that it reported through OnDisplay.
            // For example, if a swipe to page 2 sets the state to 2, this check is false and no
            // second animation runs.
            if (pagerState.currentPage != state.currentPage) {
                pagerState.animateScrollToPage(state.currentPage)
            }
        }

        // Pager on-swipe page moves basic controls
        LaunchedEffect(pagerState) {
            // Keyed on the remembered pagerState, so only one collector runs. The first emission
            // reports the initial page. distinctUntilChanged sends each page change once, not once
            // per recomposition.
            snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { page ->
                onboardingViewModel.dispatch(OnboardingAction.OnDisplay(page = page))
            }
        }

        MeldaLioTheme {
            // This runs on each recomposition of the themed content, so the UI state always
            // reflects the current args.
            val onboardingUiState = uiStateConverterUseCase(state.args)

            OnboardingContainerView(
                modifier = Modifier
                    .testTag(OnboardingScreenViewTestTags.ONBOARDING_CONTAINER_VIEW)
                    .semantics {
                        // These are read from pagerState whenever semantics are computed, so tests
                        // can wait for the scroll to stop and then check the page.
                        with(OnboardingScreenSemantics) {
                            onboardingCurrentPage = pagerState.currentPage
                            onboardingIsScrollInProgress = pagerState.isScrollInProgress
                        }
                    },
                state = onboardingUiState,
                pagerState = pagerState,
                onAction = onboardingViewModel::dispatch
            )
        }
    }

    object OnboardingScreenSemantics {
        val CurrentPageKey = SemanticsPropertyKey<Int>("onboardingCurrentPage")
        val IsScrollInProgressKey = SemanticsPropertyKey<Boolean>("onboardingIsScrollInProgress")

        /**
         * These extension properties store values under the keys above, so test matchers can read
         * them by key.
         */
        var SemanticsPropertyReceiver.onboardingCurrentPage: Int by CurrentPageKey
        var SemanticsPropertyReceiver.onboardingIsScrollInProgress: Boolean by IsScrollInProgressKey
    }

    object OnboardingScreenViewTestTags {
        const val ONBOARDING_CONTAINER_VIEW = "test-tag-meldalio-onboarding-container-view"
    }
}
