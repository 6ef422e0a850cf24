/*
 * Copies the isTimeProvided flag of an ErroneousIsTimeProvidedChanged action into
 * erroneousIsTimeProvided; every other field stays as it was, and other actions get the state back
 * unchanged.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.ErroneousIsTimeProvidedChanged
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun ErroneousIsTimeProvidedChangedReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is ErroneousIsTimeProvidedChanged) {
        // Inside run, previousState comes from the scope fork returns, since the innermost
        // receiver wins.
        fork(action, previousState).run {
            previousState.copy(
                erroneousIsTimeProvided = action.isTimeProvided,
            )
        }
    } else {
        // Any other action returns the incoming state as is.
        previousState
    }
}
