/*
 * Handles Action.DataPointModifiedOrDeleted by emitting the ShowDataPointModifiedOrDeletedAlert
 * effect and setting hasShownDataPointModifiedOrDeletedAlert in the returned state. Any other
 * action passes the previous state through unchanged.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel.State

internal class DataPointModifiedOrDeletedReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(reducer: ReductionScope<Action, Action, State, ExternalEffect>): State {
        if (reducer.action is Action.DataPointModifiedOrDeleted) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // No alert is shown while a save is in progress or once the flag is set.
            // SaveFailedBecauseDataPointChangedReducer sets the same flag, so whichever path shows
            // the alert first keeps the other from showing it again.
            return if (!scope.previousState.isSaveInProgress && !scope.previousState.hasShownDataPointModifiedOrDeletedAlert) {
                scope.externalEffect(ExternalEffect.ShowDataPointModifiedOrDeletedAlert)
                scope.previousState.copy(
                    hasShownDataPointModifiedOrDeletedAlert = true
                )
            } else {
                scope.previousState
            }
        } else {
            return reducer.previousState
        }
    }
}
