/*
 * Copies the hasAmount flag of an ErroneousHasAmountChanged action into erroneousHasAmount; every
 * other field is kept, and other actions get the state back unchanged.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.ErroneousHasAmountChanged
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun ErroneousHasAmountChangedReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is ErroneousHasAmountChanged) {
        // previousState inside run is looked up on the scope fork returns first, as the innermost
        // receiver.
        fork(action, previousState).run {
            previousState.copy(
                erroneousHasAmount = action.hasAmount,
            )
        }
    } else {
        // Other actions pass through without a new state being built.
        previousState
    }
}
