/*
 * Handles Action.SaveFailedBecauseDataPointChanged by showing the modified-or-deleted alert and
 * ending the save. Other actions leave the state unchanged.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel.State

internal class SaveFailedBecauseDataPointChangedReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(reducer: ReductionScope<Action, Action, State, ExternalEffect>): State {
        if (reducer.action is Action.SaveFailedBecauseDataPointChanged) {
            val scope = reducer.fork(reducer.action, reducer.previousState)

            scope.externalEffect(ExternalEffect.ShowDataPointModifiedOrDeletedAlert)
            // Clearing isSaveInProgress ends the save state, and setting the flag makes
            // DataPointModifiedOrDeletedReducer skip any later alert.
            return scope.previousState.copy(
                isSaveInProgress = false,
                hasShownDataPointModifiedOrDeletedAlert = true
            )
        } else {
            return reducer.previousState
        }
    }
}
