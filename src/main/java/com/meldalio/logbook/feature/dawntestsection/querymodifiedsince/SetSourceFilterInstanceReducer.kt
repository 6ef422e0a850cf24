/*
 * Reducer for SetSourceFilterInstance that writes the chosen instance into filterDraft only and
 * closes any dialog. The applied filter and the results stay as they are until SaveFilter applies
 * the draft.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope

class SetSourceFilterInstanceReducer : (ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>) -> QueryModifiedSinceViewModel.State {
    override fun invoke(
        reducer: ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>,
    ): QueryModifiedSinceViewModel.State {
        if (reducer.action is QueryModifiedSinceViewModel.Action.SetSourceFilterInstance) {
            val scope = reducer.fork(
                reducer.action as QueryModifiedSinceViewModel.Action.SetSourceFilterInstance,
                reducer.previousState,
            )
            // Example: an action carrying "" stores null in sourceFilterInstance, while "a1" is
            // stored as "a1"; other draft fields are copied unchanged.
            return scope.previousState.copy(
                filterDraft = scope.previousState.filterDraft.copy(
                    // An empty instance means no instance filter.
                    sourceFilterInstance = scope.action.sourceFilterInstance.ifEmpty { null },
                ),
                dialog = null,
            )
        }
        return reducer.previousState
    }
}
