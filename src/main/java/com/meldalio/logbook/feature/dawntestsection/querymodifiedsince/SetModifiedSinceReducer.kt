/*
 * On SetModifiedSince, puts the action's timestamp into filterDraft.modifiedSinceTimestamp and
 * sets activeDialog to null. Other actions leave the state as it was.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.State

class SetModifiedSinceReducer : (ReductionScope<State, Action>) -> State {
    override fun invoke(reductionScope: ReductionScope<State, Action>): State =
        if (reductionScope.action is Action.SetModifiedSince) {
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            // Only the draft's timestamp is replaced. The data type, source filter type and change
            // index in the draft are kept by the nested copy.
            scope.previousState.copy(
                filterDraft = scope.previousState.filterDraft.copy(modifiedSinceTimestamp = (scope.action as Action.SetModifiedSince).timestamp),
                activeDialog = null
            )
        } else {
            reductionScope.previousState
        }
}
