/*
 * Replaces the state's filter with the one carried by a SetFilter action, which the filter screen
 * callback dispatches. Any other action leaves the state unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class SetFilterReducer :
    (ReductionScope<DataPointListViewModel.Action, DataPointListViewModel.Action, DataPointListViewModel.State, *>) -> Any? {
    override fun invoke(
        reducer: ReductionScope<DataPointListViewModel.Action, DataPointListViewModel.Action, DataPointListViewModel.State, *>,
    ) = when (reducer.action) {
        is DataPointListViewModel.Action.SetFilter -> {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // Only filter changes here; items, isEmpty and deleteId are copied from the previous
            // state.
            scope.previousState.copy(filter = (scope.action as DataPointListViewModel.Action.SetFilter).filter)
        }
        else -> reducer.previousState
    }
}
