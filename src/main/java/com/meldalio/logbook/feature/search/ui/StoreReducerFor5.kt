/*
 * Reduces ResetFilters by calling the reset use case directly during reduction, unlike the
 * effect-based add and remove reducers, then returns a copy of the forked previous state with its
 * second field set to false and its search result set to Initial.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.search.domain.SearchUseCase

class StoreReducerFor5(
    private val resetFilterOption: SearchUseCase.ResetFilterOption,
) : Function1<ReductionScope<SearchViewModel.State, SearchViewModel.Action>, SearchViewModel.State> {
    override fun invoke(
        reduce: ReductionScope<SearchViewModel.State, SearchViewModel.Action>,
    ): SearchViewModel.State {
        if(reduce.action !is SearchViewModel.Action.ResetFilters) return reduce.previousState

        val forked = reduce.fork(reduce.action, reduce.previousState)
        // This runs inline rather than as an effect, so it executes every time this reducer
        // receives ResetFilters.
        resetFilterOption()

        // Clears the second flag and resets the search result; all other fields are kept.
        val previousState = forked.previousState
        return previousState.copy(
            previousState.component1(),
            false,
            previousState.component3(),
            previousState.component4(),
            previousState.component5(),
            SearchViewModel.SearchResult.Initial,
        )
    }
}
