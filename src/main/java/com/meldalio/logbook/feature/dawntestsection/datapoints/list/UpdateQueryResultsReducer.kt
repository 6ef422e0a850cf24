/*
 * Stores the items carried by an UpdateQueryResults action in the state. Other actions return the
 * previous state unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class UpdateQueryResultsReducer :
    (ReductionScope<DataPointListViewModel.Action, DataPointListViewModel.Action, DataPointListViewModel.State, *>) -> Any? {
    override fun invoke(
        reducer: ReductionScope<DataPointListViewModel.Action, DataPointListViewModel.Action, DataPointListViewModel.State, *>,
    ) = when (reducer.action) {
        is DataPointListViewModel.Action.UpdateQueryResults -> {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // isEmpty is set to false whatever the size of the incoming list, unlike
            // StartLoadingReducer, which derives it from the items.
            scope.previousState.copy(
                items = (scope.action as DataPointListViewModel.Action.UpdateQueryResults).items,
                isEmpty = false
            )
        }
        else -> reducer.previousState
    }
}
