/*
 * On SetChangeIndexGreaterThan, stores the action's changeIndex in
 * filterDraft.changeIndexGreaterThan and closes the active dialog. Any other action returns the
 * previous state.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.State

class SetChangeIndexGreaterThanReducer : (ReductionScope<State, Action>) -> State {
    override fun invoke(reductionScope: ReductionScope<State, Action>): State =
        if (reductionScope.action is Action.SetChangeIndexGreaterThan) {
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            // The index is copied exactly as the action carries it, and this reducer applies no
            // range or null check. Any validation has to happen before the action is dispatched.
            // The rest of the draft is kept.
            scope.previousState.copy(
                filterDraft = scope.previousState.filterDraft.copy(changeIndexGreaterThan = (scope.action as Action.SetChangeIndexGreaterThan).changeIndex),
                activeDialog = null
            )
        } else {
            reductionScope.previousState
        }
}
