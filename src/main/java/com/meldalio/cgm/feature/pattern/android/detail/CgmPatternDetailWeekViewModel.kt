/*
 * Holds the possible causes of one pattern as the state for the week view. The store starts with
 * an empty list and subscribes to getPattern for args.patternId. Each emission becomes a
 * PossibleCausesLoaded action, and that action's reducer copies the causes into the state.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import kotlinx.coroutines.flow.map

class CgmPatternDetailWeekViewModel(
    private val argsProvider: DestinationArgsProvider<CgmPatternDetailFragment.Args>,
    viewModelScope: ViewModelScope,
    getPattern: GetPatternUseCase,
) : StoreViewModel<CgmPatternDetailWeekViewModel.Action, CgmPatternDetailWeekViewModel.State> {

    data class State(
        val possibleCauses: List<PossibleCauseExplanation>
    )

    interface Action {
        data class PossibleCausesLoaded(val possibleCauses: List<PossibleCauseExplanation>) : Action
    }

    /**
     * Read from the provider on each access.
     */
    private val args: CgmPatternDetailFragment.Args get() = argsProvider.get()

    /**
     * The state takes the possible causes of the pattern that args.patternId names, each time the
     * pattern is loaded; none until then.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(emptyList())
    ).apply {
        effectScope(viewModelScope)
        // A null pattern becomes an empty list, which the fragment shows by hiding its section; a
        // pattern with three causes yields a three-item list.
        dispatchAll(getPattern(args.patternId).map { Action.PossibleCausesLoaded(it?.possibleCauses.orEmpty()) })
        // The reducer replaces the list rather than merging it, so the latest emission wins.
        reducerFor<Action.PossibleCausesLoaded> { previousState.copy(possibleCauses = action.possibleCauses) }
    }.build()
}
