/*
 * Builds the state store for the locked-challenge screen from a challenge container that is
 * already cached. At construction it looks up the container whose id matches the destination args.
 * The resulting State exposes only that container's configured title and availability reason. The
 * Close action leaves the state unchanged and runs onBack as an immediate effect.
 */
package com.meldalio.logbook.feature.challenges.locked

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.challenges.ChallengeCacheService
import com.meldalio.logbook.feature.challenges.ChallengeContainer

class ChallengeLockedViewModel(
    challengeCacheService: ChallengeCacheService,
    private val destinationArgsProvider: DestinationArgsProvider<ChallengeLockedFragment.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<ChallengeLockedViewModel.Action, ChallengeLockedViewModel.State> {

    override val store: Store<Action, State>
    /**
     * A getter, so every use reads the args from the provider again.
     */
    private val args: ChallengeLockedFragment.Args get() = destinationArgsProvider.get()

    init {
        // If several cached containers share the id, the first one wins. If none matches,
        // construction throws IllegalArgumentException, so this screen needs its container cached
        // before it opens.
        val container: ChallengeContainer =
            challengeCacheService.getCachedContainers().firstOrNull { it.id == args.id }
                ?: throw IllegalArgumentException(
                    "ChallengeContainer with id ${args.id} is not cached."
                )
        val builder = InternalStoreBuilder<Action, State>(State(container))
        // Effects such as the onBack call run in the view model's scope.
        builder.effectScope(viewModelScope)
        builder.reducer {
            // Closing keeps the state unchanged and triggers the back navigation as an effect
            if (action is Action.Close) {
                val scope = fork(action, previousState)
                scope.immediateEffect { args.onBack() }
                scope.previousState
            } else {
                previousState
            }
        }
        store = builder.build()
    }

    sealed interface Action {
        object Close : Action
    }

    /**
     * The title and lockedReason values are read once, when the State is created.
     */
    data class State(private val challengeContainer: ChallengeContainer) {
        val title = challengeContainer.configuration.title
        val lockedReason = challengeContainer.configuration.availabilityReason
    }
}
