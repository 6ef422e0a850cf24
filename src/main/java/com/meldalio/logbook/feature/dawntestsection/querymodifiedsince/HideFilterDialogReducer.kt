/*
 * Closes any open filter dialog on HideFilterDialog by setting activeDialog to null. Any other
 * action returns the previous state as it is.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.State

class HideFilterDialogReducer : (ReductionScope<State, Action>) -> State {
    override fun invoke(reductionScope: ReductionScope<State, Action>): State =
        if (reductionScope.action is Action.HideFilterDialog) {
            reductionScope.fork(reductionScope.action, reductionScope.previousState).previousState
                .copy(activeDialog = null)
        } else {
            // Returning the same instance lets this reducer receive every action and ignore the
            // ones it does not handle.
            reductionScope.previousState
        }
}
