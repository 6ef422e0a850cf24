/*
 * Drives a challenge list screen through a reducer-based store. State starts from the cached
 * containers, and UpdateChallenges is set to be dispatched on state collection. That action starts
 * a load whose outcome comes back as a ChallengesUpdated action and replaces the list. Containers
 * are turned into header-and-item rows grouped by challenge state. Tapping an item calls the
 * detail, purchase or locked callback from the destination args, chosen by its state and the
 * user's pro status.
 */
package com.meldalio.logbook.feature.challenges.list

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.builder.store
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.feature.challenges.ChallengeCacheService
import com.meldalio.logbook.feature.challenges.ChallengeContainer
import com.meldalio.logbook.feature.challenges.ChallengeState
import com.meldalio.logbook.feature.challenges.CreateChallengeStateUseCase
import com.meldalio.logbook.feature.challenges.displayPriority
import com.meldalio.logbook.feature.challenges.stringResource
import com.meldalio.monitoring.log.Log

class ChallengeListViewModel(
    challengeCacheService: ChallengeCacheService,
    private val createChallengeState: CreateChallengeStateUseCase,
    private val destinationArgsProvider: DestinationArgsProvider<ChallengeListFragment.Args>,
    private val proStore: ProStore,
    viewModelScope: ViewModelScope,
) : StoreViewModel<ChallengeListViewModel.Action, ChallengeListViewModel.State> {

    /**
     * Read through the provider on every access rather than stored, so each callback uses whatever
     * args the provider returns at that moment.
     */
    private val args get() = destinationArgsProvider.get()

    /**
     * The first state is built synchronously from the cache, so rows can show before any load
     * finishes; an empty cache gives an empty list rather than null.
     */
    override val store: Store<Action, State> = store(
        State(challengeListItems = mapToChallengeListItems(challengeCacheService.getCachedContainers()))
    ) {
        effectScope(viewModelScope)
        dispatchOnStateCollect(Action.UpdateChallenges)
        reducerFor<Action.UpdateChallenges> {
            // The load runs inside the keyed effect and reports back only through a dispatched
            // ChallengesUpdated, so this reducer itself never sees the result.
            restartEffect("effect_update_challenges") {
                val loadResult = challengeCacheService.loadAndCache()
                dispatch(Action.ChallengesUpdated(loadResult))
            }
            // The loading flag is set only when nothing is listed yet, so a refresh over cached
            // rows keeps them visible; the offline flag is cleared for the new attempt.
            previousState.copy(
                loading = previousState.challengeListItems.isNullOrEmpty(),
                showOfflineError = false,
            )
        }
        reducerFor<Action.ChallengesUpdated> {
            val loadResult = action.loadResult

            // On any failure the list is emptied, so with loading false
            // noChallengesAvailableVisible becomes true; connectivity errors set the offline flag
            // and are not logged as crashes.
            loadResult.fold(
                onSuccess = { containers ->
                    previousState.copy(
                        challengeListItems = mapToChallengeListItems(containers),
                        loading = false
                    )
                },
                onFailure = { error ->
                    val isOffline = error is NoConnectivityException
                    if (!isOffline) {
                        Log.logNonFatalCrash(error)
                    }
                    previousState.copy(
                        challengeListItems = emptyList(),
                        loading = false,
                        showOfflineError = isOffline,
                    )
                }
            )
        }
        // Navigation happens only inside immediate effects; this reducer always returns the
        // previous state unchanged.
        reducerFor<Action.ShowChallenge> {
            val challengeState = action.item.challengeState
            when (challengeState) {
                is ChallengeState.Available,
                is ChallengeState.Active -> {
                    immediateEffect {
                        args.onShowChallengeDetail(
                            action.item.container.id,
                            action.item.container.configuration.title
                        )
                    }
                }

                is ChallengeState.Locked -> {
                    immediateEffect {
                        // A null isProOnly counts as not pro-only because of the == true check.
                        val isChallengeProOnly = action.item.container.configuration.isProOnly == true
                        // Only a pro-only challenge viewed by a non-pro user leads to the purchase
                        // screen; a pro user, or a challenge open to everyone, gets the locked
                        // screen.
                        if (isChallengeProOnly && !proStore.isPro) {
                            args.onShowPurchasePro()
                        } else {
                            args.onShowChallengeLocked(action.item.container.id)
                        }
                    }
                }

                is ChallengeState.Hidden -> {
                    // mapToChallengeListItems filters Hidden out, so rows built by it never reach
                    // this branch; one that did would throw here.
                    error("Hidden challenges should be filtered out of the list.")
                }
            }
            previousState
        }
    }

    /**
     * Groups containers by the runtime class of their computed state and orders the groups by
     * displayPriority. For example, A Active, B Locked and C Active, with Active ranked first,
     * gives Header(Active), A and C, Header(Locked), B. A state with no containers produces no
     * header.
     */
    private fun mapToChallengeListItems(
        challengeContainers: List<ChallengeContainer>,
    ): List<ChallengeListItem> {
        val containerByChallengeStateMap = challengeContainers
            .map { challengeContainer ->
                val challengeState = createChallengeState.invoke(challengeContainer)
                challengeState to challengeContainer
            }
            .groupBy { (challengeState, _) -> challengeState::class }
            // Hidden challenges should not be displayed in the list
            .filterKeys { it != ChallengeState.Hidden::class }
            .toSortedMap(compareBy { it.displayPriority })

        return containerByChallengeStateMap.flatMap { (challengeStateType, itemContainers) ->
            mutableListOf<ChallengeListItem>().apply {
                add(ChallengeListItem.Header(challengeStateType.stringResource))
                val items = itemContainers
                    .sortedBy { (_, container) -> container }
                    .map { ChallengeListItem.Item(it) }
                addAll(items)
            }
        }
    }

    sealed interface Action {
        object UpdateChallenges : Action
        data class ShowChallenge(val item: ChallengeListItem.Item) : Action
        /**
         * Carries the raw Result so the reducer decides between the list and the error state.
         */
        data class ChallengesUpdated(val loadResult: Result<List<ChallengeContainer>>) : Action
    }

    data class State(
        val challengeListItems: List<ChallengeListItem>? = null,
        val loading: Boolean = false,
        val showOfflineError: Boolean = false,
    ) {
        /**
         * Stays false while the list is null, before any load, and becomes true only for a
         * non-null empty list once loading is false.
         */
        val noChallengesAvailableVisible = (!loading && (challengeListItems?.isEmpty() ?: false))
    }
}
