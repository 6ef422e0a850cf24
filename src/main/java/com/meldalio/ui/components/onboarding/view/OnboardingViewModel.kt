/*
 * Drives a paged onboarding flow through a store whose state starts at page 0, with the page count
 * taken from the destination args. Each reducer reads previousState, fires tracking events and
 * sometimes calls an args callback, then returns the next state. OnDisplay syncs the page the view
 * reports, while OnNext and OnBack step one page or hand off to onComplete and onBack at the ends.
 */
package com.meldalio.ui.components.onboarding.view

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.Track
import com.meldalio.ui.components.onboarding.TrackingAction

@InternalOnboardingApi
class OnboardingViewModel(
    argsProvider: DestinationArgsProvider<OnboardingFragment.Args>,
) : StoreViewModel<OnboardingViewModel.Action, OnboardingViewModel.State> {

    data class State(
        val onboardingDisplayed: Boolean,
        val currentPage: Int,
        val pageCount: Int,
    ) {
        val isFirstPage get() = currentPage == 0
        /**
         * With pageCount 0 no page is last, since currentPage 0 never equals -1; with one page,
         * page 0 is both first and last.
         */
        val isLastPage get() = currentPage == pageCount - 1
    }

    sealed interface Action {
        data object OnClose : Action
        data object OnNext : Action
        data object OnBack : Action
        data class OnDisplay(val page: Int) : Action
    }

    private val args = argsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            onboardingDisplayed = false,
            currentPage = 0,
            pageCount = args.pages.size,
        ),
    ).apply {

        reducerFor<Action.OnDisplay> {
            // The display event is tracked only on the first OnDisplay, because the copy below
            // sets the flag for later ones.
            if (!previousState.onboardingDisplayed) {
                Track.trackOnDisplay(args.tracking)
            }
            // A move from page 1 to page 3 tracks two Next events, while an OnDisplay reporting
            // the page already held tracks nothing.
            trackEventsForGestureNavigation(
                lastKnownPage = previousState.currentPage,
                currentPage = action.page,
            )
            previousState.copy(
                onboardingDisplayed = true,
                currentPage = action.page,
            )
        }

        reducerFor<Action.OnClose> {
            // Throws IllegalArgumentException when onClose is null, before any Close event is
            // tracked.
            val onClose = requireNotNull(args.onClose)
            Track.trackAction(args.tracking, TrackingAction.Close)
            onClose()
            previousState
        }

        reducerFor<Action.OnBack> {
            Track.trackAction(args.tracking, TrackingAction.Back)
            // Back is tracked even when the page stays. The first-page check runs before the
            // last-page rule, so a single page calls onBack.
            if (previousState.isFirstPage) {
                args.onBack()
                previousState
            } else if (!previousState.isLastPage || args.canGoBackOnLastPage) {
                previousState.copy(
                    currentPage = previousState.currentPage - 1,
                )
            } else {
                previousState
            }
        }

        reducerFor<Action.OnNext> {
            // On the last page, Done is tracked and onComplete called with the page unchanged, so
            // OnNext never moves past pageCount - 1.
            if (previousState.isLastPage) {
                Track.trackAction(args.tracking, TrackingAction.Done)
                args.onComplete()
                previousState
            } else {
                Track.trackAction(args.tracking, TrackingAction.Next)
                previousState.copy(
                    currentPage = previousState.currentPage + 1,
                )
            }
        }

    }.build()

    private fun trackEventsForGestureNavigation(lastKnownPage: Int, currentPage: Int) {
        if (lastKnownPage < currentPage) {
            repeat(currentPage - lastKnownPage) {
                Track.trackAction(args.tracking, action = TrackingAction.Next)
            }
        } else if (lastKnownPage > currentPage) {
            repeat (lastKnownPage - currentPage) {
                Track.trackAction(args.tracking, action = TrackingAction.Back)
            }
        }
    }

}
