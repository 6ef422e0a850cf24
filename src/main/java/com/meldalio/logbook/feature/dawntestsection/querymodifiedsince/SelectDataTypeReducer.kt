/*
 * On SelectDataType, writes the chosen data type into filterDraft and sets activeDialog to null,
 * so one action both records the choice and ends the dialog. Other actions pass through unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.State

class SelectDataTypeReducer : (ReductionScope<State, Action>) -> State {
    override fun invoke(reductionScope: ReductionScope<State, Action>): State =
        if (reductionScope.action is Action.SelectDataType) {
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            // Only dataType changes in the nested copy, and the other draft fields carry over. The
            // cast assumes the forked scope still holds the SelectDataType action checked above.
            scope.previousState.copy(
                filterDraft = scope.previousState.filterDraft.copy(dataType = (scope.action as Action.SelectDataType).dataType),
                activeDialog = null
            )
        } else {
            reductionScope.previousState
        }
}
