/*
 * Sets a new filter on the list state when a SetFilter action arrives and returns the previous
 * state unchanged for any other action.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class DataPointListViewModelStoreReducer : (ReductionScope) -> DataPointListViewModel.State {

    override fun invoke(reducer: ReductionScope): DataPointListViewModel.State = when (val action = reducer.action) {
        is DataPointListViewModel.Action.SetFilter -> {
            val scope = reducer.fork(action, reducer.previousState)
            val state = scope.previousState
            val newFilter = (scope.action as DataPointListViewModel.Action.SetFilter).filter
            // The per-type query items are dropped only when the filter actually changes. For
            // example, going from filter A to B clears the map, while setting A again keeps it.
            state.copy(
                filter = newFilter,
                queryItemsPerType = if (state.filter != newFilter) emptyMap() else state.queryItemsPerType,
            )
        }

        else -> reducer.previousState
    }
}
