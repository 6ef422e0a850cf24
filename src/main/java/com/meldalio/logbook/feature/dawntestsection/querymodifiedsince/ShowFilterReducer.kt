/*
 * Reducer for ShowFilter that opens the filter sheet with the applied filter as the draft and
 * closes any dialog. Any other action gets the previous state back unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope

class ShowFilterReducer : (ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>) -> QueryModifiedSinceViewModel.State {
    override fun invoke(
        reducer: ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>,
    ): QueryModifiedSinceViewModel.State {
        // Because the draft is overwritten here, edits left unsaved when the sheet was last closed
        // are discarded on reopening.
        if (reducer.action is QueryModifiedSinceViewModel.Action.ShowFilter) {
            val scope = reducer.fork(
                reducer.action as QueryModifiedSinceViewModel.Action.ShowFilter,
                reducer.previousState,
            )
            // Editing starts from the currently applied filter.
            return scope.previousState.copy(
                filterDraft = scope.previousState.filter,
                showFilterSheet = true,
                dialog = null,
            )
        }
        return reducer.previousState
    }
}
