/*
 * Drives a paged onboarding flow through a state store. The screen sends OnDisplay, OnNext, OnBack
 * and OnClose actions, and four reducers turn them into a new OnboardingState holding the current
 * page. Along the way they send tracking events and call the navigation callbacks carried in Args.
 * Each reducer reacts to one action type and returns the previous state unchanged for the others.
 * Finishing or leaving the flow is done by those callbacks, not by this state.
 */
package com.meldalio.ui.components.onboarding.view

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.ui.components.Track
import com.meldalio.ui.components.TrackingAction
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.view.OnboardingScreen.Args

@InternalOnboardingApi
class OnboardingPagerViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<Args>,
) : StoreViewModel<OnboardingPagerViewModel.OnboardingAction, OnboardingPagerViewModel.OnboardingState> {

    /**
     * Read from the provider on every access rather than cached. The reducers go through this
     * getter, while OnboardingState keeps the copy taken when the store was built.
     */
    private val args: Args
        get() = argsProvider.get()

    /**
     * Starts on page 0 with nothing displayed yet. pageCount is fixed here from the number of
     * pages in Args, e.g. three pages give pageCount 3 and a last index of 2.
     */
    override val store: Store<OnboardingAction, OnboardingState> =
        InternalStoreBuilder<OnboardingAction, OnboardingState>(
            OnboardingState(
                args = args,
                onboardingDisplayed = false,
                currentPage = 0,
                pageCount = args.pages.size,
            )
        ).apply {
            reducer {
                when (val action = action) {
                    is OnboardingAction.OnDisplay -> {
                        fork(action, previousState).run {
                            // The display event is sent only on the first OnDisplay, because
                            // onboardingDisplayed stays true afterwards.
                            if (!previousState.onboardingDisplayed) {
                                Track.trackOnDisplay(tracking = args.tracking)
                            }
                            // Swipes do not go through OnNext or OnBack, so the page jump reported
                            // here becomes the matching number of Next or Back events; e.g. moving
                            // from page 1 to page 3 records two Next events.
                            trackEventsForGestureNavigation(
                                lastKnownPage = previousState.currentPage,
                                currentPage = action.page,
                            )
                            previousState.copy(
                                onboardingDisplayed = true,
                                currentPage = action.page,
                            )
                        }
                    }

                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is OnboardingAction.OnClose -> {
                        fork(action, previousState).run {
                            val args = this@OnboardingPagerViewModel.args
                            // Throws IllegalArgumentException when Args has no onClose callback,
                            // and Close is tracked only after this check passes.
                            val onClose = requireNotNull(args.onClose)
                            Track.trackAction(
                                tracking = args.tracking,
                                action = TrackingAction.Close,
                            )
                            onClose()
                            previousState
                        }
                    }
                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is OnboardingAction.OnBack -> {
                        fork(action, previousState).run {
                            val args = this@OnboardingPagerViewModel.args
                            // Back is tracked before the branch below, so it is recorded even when
                            // the page does not move.
                            Track.trackAction(
                                tracking = args.tracking,
                                action = TrackingAction.Back,
                            )
                            when {
                                // This is checked before the last-page rule. A single-page flow,
                                // where page 0 is both first and last, always hands back to
                                // args.onBack whatever canGoBackOnLastPage says.
                                previousState.isFirstPage() -> {
                                    args.onBack()
                                    previousState
                                }

                                // On the last page Back is ignored unless Args allows it.
                                previousState.isLastPage() && !args.canGoBackOnLastPage -> {
                                    previousState
                                }

                                else -> {
                                    previousState.copy(currentPage = previousState.currentPage - 1)
                                }
                            }
                        }
                    }

                    else -> previousState
                }
            }
            reducer {
                when (val action = action) {
                    is OnboardingAction.OnNext -> {
                        fork(action, previousState).run {
                            val args = this@OnboardingPagerViewModel.args
                            // On the last page Next finishes the flow: Done is tracked and
                            // onComplete is called with the page unchanged. Otherwise the page
                            // advances by one, e.g. from 0 to 1.
                            if (previousState.isLastPage()) {
                                Track.trackAction(
                                    tracking = args.tracking,
                                    action = TrackingAction.Done,
                                )
                                args.onComplete()
                                previousState
                            } else {
                                Track.trackAction(
                                    tracking = args.tracking,
                                    action = TrackingAction.Next,
                                )
                                previousState.copy(
                                    currentPage = previousState.currentPage + 1
                                )
                            }
                        }
                    }

                    else -> previousState
                }
            }
        }.build()

    // Tracks one Next or Back action for every page passed by swiping.
    private fun trackEventsForGestureNavigation(
        lastKnownPage: Int,
        currentPage: Int,
    ) {
        // Equal pages match neither branch, so reporting the same page again tracks nothing.
        if (lastKnownPage < currentPage) {
            repeat(currentPage - lastKnownPage) {
                Track.trackAction(
                    tracking = args.tracking,
                    action = TrackingAction.Next,
                )
            }
        } else if (lastKnownPage > currentPage) {
            repeat(lastKnownPage - currentPage) {
                Track.trackAction(
                    tracking = args.tracking,
                    action = TrackingAction.Back,
                )
            }
        }
    }

    /**
     * Actions the screen sends to the store; OnDisplay carries the page the pager currently shows.
     */
    sealed interface OnboardingAction {
        data object OnNext : OnboardingAction
        data object OnBack : OnboardingAction
        data object OnClose : OnboardingAction
        data class OnDisplay(val page: Int) : OnboardingAction
    }

    data class OnboardingState(
        val args: Args,
        val onboardingDisplayed: Boolean,
        val currentPage: Int,
        val pageCount: Int,
    ) {
        fun isFirstPage() = currentPage == 0
        /**
         * True only at index pageCount - 1, e.g. page 2 of 3.
         */
        fun isLastPage() = currentPage == pageCount - 1
    }
}
