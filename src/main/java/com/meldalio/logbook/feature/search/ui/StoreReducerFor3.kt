/*
 * Handles only RemoveFilterOption: any other action returns the previous state, while a matching
 * action forks the reduction scope, reads the filter option from it, and registers the removal use
 * case as an effect keyed by the action name.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.logbook.feature.search.domain.SearchUseCase
import com.meldalio.logbook.feature.search.model.Filter

// Restarts the filter removal effect on RemoveFilterOption and keeps the state unchanged.
class StoreReducerFor3(
    private val removeFilterOption: SearchUseCase.RemoveFilterOption,
) : Function1<ReductionScope<SearchViewModel.State, SearchViewModel.Action>, SearchViewModel.State> {
    override fun invoke(
        reduce: ReductionScope<SearchViewModel.State, SearchViewModel.Action>,
    ): SearchViewModel.State {
        if(reduce.action !is SearchViewModel.Action.RemoveFilterOption) return reduce.previousState

        val forked = reduce.fork(reduce.action, reduce.previousState)

        // The cast expects the forked scope to carry the same RemoveFilterOption action that was
        // checked above and passed to fork.
        val filterOption: Filter.FilterOption =
            (forked.action as SearchViewModel.Action.RemoveFilterOption).filterOption
        forked.restartEffect("RemoveFilterOption") {
            removeFilterOption(filterOption)
        }

        return forked.previousState
    }
}
