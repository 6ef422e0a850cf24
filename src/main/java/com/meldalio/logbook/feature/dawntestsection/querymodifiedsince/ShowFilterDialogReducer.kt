/*
 * On ShowFilterDialog, sets activeDialog to the dialog carried by the action. The filter draft and
 * the expansion flags stay the same, and other actions pass through.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.State

class ShowFilterDialogReducer : (ReductionScope<State, Action>) -> State {
    override fun invoke(reductionScope: ReductionScope<State, Action>): State =
        if (reductionScope.action is Action.ShowFilterDialog) {
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            // activeDialog holds a single value, so showing a dialog while another is set simply
            // replaces the earlier one.
            scope.previousState.copy(activeDialog = (scope.action as Action.ShowFilterDialog).dialog)
        } else {
            reductionScope.previousState
        }
}
