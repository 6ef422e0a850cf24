/*
 * Copies the hasBrand flag of an ErroneousHasBrandChanged action into erroneousHasBrand; every
 * other field is kept, and other actions get the state back unchanged.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.ErroneousHasBrandChanged
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun ErroneousHasBrandChangedReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is ErroneousHasBrandChanged) {
        // previousState inside run is looked up on the scope fork returns first, as the innermost
        // receiver.
        fork(action, previousState).run {
            previousState.copy(
                erroneousHasBrand = action.hasBrand,
            )
        }
    } else {
        // Other actions pass through without a new state being built.
        previousState
    }
}
