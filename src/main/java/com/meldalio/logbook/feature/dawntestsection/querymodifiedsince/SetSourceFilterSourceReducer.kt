/*
 * Reducer for SetSourceFilterSource that writes the chosen source into filterDraft only and closes
 * any dialog. The applied filter is untouched until SaveFilter applies the draft.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope

class SetSourceFilterSourceReducer : (ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>) -> QueryModifiedSinceViewModel.State {
    override fun invoke(
        reducer: ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>,
    ): QueryModifiedSinceViewModel.State {
        if (reducer.action is QueryModifiedSinceViewModel.Action.SetSourceFilterSource) {
            val scope = reducer.fork(
                reducer.action as QueryModifiedSinceViewModel.Action.SetSourceFilterSource,
                reducer.previousState,
            )
            // The instance reducer maps an empty value to null, but this one stores the source
            // value exactly as the action gives it.
            return scope.previousState.copy(
                filterDraft = scope.previousState.filterDraft.copy(
                    sourceFilterSource = scope.action.sourceFilterSource,
                ),
                dialog = null,
            )
        }
        return reducer.previousState
    }
}
