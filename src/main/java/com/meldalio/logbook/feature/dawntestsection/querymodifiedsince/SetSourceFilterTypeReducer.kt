/*
 * On SetSourceFilterType, records the chosen sourceFilterType in filterDraft and sets activeDialog
 * to null. Any other action returns the previous state unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.State

class SetSourceFilterTypeReducer : (ReductionScope<State, Action>) -> State {
    override fun invoke(reductionScope: ReductionScope<State, Action>): State =
        if (reductionScope.action is Action.SetSourceFilterType) {
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            // As with the other draft setters, the dialog is closed in the same copy, so the new
            // value and the dismissal appear as one new state.
            scope.previousState.copy(
                filterDraft = scope.previousState.filterDraft.copy(sourceFilterType = (scope.action as Action.SetSourceFilterType).sourceFilterType),
                activeDialog = null
            )
        } else {
            reductionScope.previousState
        }
}
