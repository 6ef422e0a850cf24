/*
 * Reducer for SaveFilter that applies the edited draft as the active filter and closes the filter
 * sheet and any dialog. It launches an effect that dispatches ExecuteQueryModifiedSince, so the
 * query runs again with the saved filter. Any other action gets the previous state back unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.launchEffect

class SaveFilterReducer : (ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>) -> QueryModifiedSinceViewModel.State {
    override fun invoke(
        reducer: ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>,
    ): QueryModifiedSinceViewModel.State {
        if (reducer.action is QueryModifiedSinceViewModel.Action.SaveFilter) {
            val scope = reducer.fork(
                reducer.action as QueryModifiedSinceViewModel.Action.SaveFilter,
                reducer.previousState,
            )
            scope.launchEffect {
                dispatch(QueryModifiedSinceViewModel.Action.ExecuteQueryModifiedSince)
            }
            // filterDraft is left as it is, so after a save it equals filter until the next edit.
            return scope.previousState.copy(
                filter = scope.previousState.filterDraft,
                showFilterSheet = false,
                dialog = null,
            )
        }
        return reducer.previousState
    }
}
