/*
 * Mirrors the removal reducer for AddFilterOption: any other action returns the previous state,
 * and a matching one forks the scope, extracts its filter option, and registers the add use case
 * under the key "AddFilterOption".
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.logbook.feature.search.domain.SearchUseCase
import com.meldalio.logbook.feature.search.model.Filter

// Restarts the filter addition effect on AddFilterOption and keeps the state unchanged.
class StoreReducerFor6(
    private val addFilterOption: SearchUseCase.AddFilterOption,
) : Function1<ReductionScope<SearchViewModel.State, SearchViewModel.Action>, SearchViewModel.State> {
    override fun invoke(
        reduce: ReductionScope<SearchViewModel.State, SearchViewModel.Action>,
    ): SearchViewModel.State {
        if(reduce.action !is SearchViewModel.Action.AddFilterOption) return reduce.previousState

        val forked = reduce.fork(reduce.action, reduce.previousState)

        val filterOption: Filter.FilterOption =
            (forked.action as SearchViewModel.Action.AddFilterOption).filterOption
        // The use case call sits inside the effect lambda, so reduction itself returns the
        // unchanged forked state.
        forked.restartEffect("AddFilterOption") {
            addFilterOption(filterOption)
        }
        return forked.previousState
    }
}
