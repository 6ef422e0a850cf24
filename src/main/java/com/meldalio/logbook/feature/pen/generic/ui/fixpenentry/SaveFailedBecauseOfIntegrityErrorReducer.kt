/*
 * Handles Action.SaveFailedBecauseOfIntegrityError by passing its message to a ShowIntegrityError
 * effect and ending the save. Any other action returns the previous state.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryViewModel.State

internal class SaveFailedBecauseOfIntegrityErrorReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(reducer: ReductionScope<Action, Action, State, ExternalEffect>): State {
        if (reducer.action is Action.SaveFailedBecauseOfIntegrityError) {
            // Forking with the matched action gives a scope whose action is typed as the integrity
            // error, which is what lets message be read below.
            val scope = reducer.fork(reducer.action, reducer.previousState)

            scope.externalEffect(
                ExternalEffect.ShowIntegrityError(scope.action.message)
            )
            // Only isSaveInProgress is reset; the modified-or-deleted alert flag stays as it was.
            return scope.previousState.copy(
                isSaveInProgress = false
            )
        } else {
            return reducer.previousState
        }
    }
}
