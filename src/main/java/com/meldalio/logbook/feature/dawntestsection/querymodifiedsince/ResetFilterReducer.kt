/*
 * Reducer for ResetFilter that sets both the applied filter and the draft to
 * QueryModifiedSinceFilter.default(). It closes the filter sheet and any dialog. It then launches
 * an effect that dispatches ExecuteQueryModifiedSince, so the query runs again with the defaults.
 * Any other action gets the previous state back unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter

class ResetFilterReducer : (ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>) -> QueryModifiedSinceViewModel.State {
    override fun invoke(
        reducer: ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>,
    ): QueryModifiedSinceViewModel.State {
        if (reducer.action is QueryModifiedSinceViewModel.Action.ResetFilter) {
            val scope = reducer.fork(
                reducer.action as QueryModifiedSinceViewModel.Action.ResetFilter,
                reducer.previousState,
            )
            // default() is called once, so filter and filterDraft get the same value.
            val default = QueryModifiedSinceFilter.default()
            // The reducer does not run the query itself; it asks for a new run by dispatching
            // ExecuteQueryModifiedSince from a launched effect.
            scope.launchEffect {
                dispatch(QueryModifiedSinceViewModel.Action.ExecuteQueryModifiedSince)
            }
            return scope.previousState.copy(
                filter = default,
                filterDraft = default,
                showFilterSheet = false,
                dialog = null,
            )
        }
        return reducer.previousState
    }
}
