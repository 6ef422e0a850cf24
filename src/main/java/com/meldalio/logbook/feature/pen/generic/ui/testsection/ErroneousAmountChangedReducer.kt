/*
 * Copies the amount carried by an ErroneousAmountChanged action into erroneousAmount and changes
 * nothing else; any other action leaves the state as it was.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.ErroneousAmountChanged
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun ErroneousAmountChangedReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is ErroneousAmountChanged) {
        // previousState inside run comes from the scope fork returns, because the innermost
        // receiver is searched first.
        fork(action, previousState).run {
            previousState.copy(
                erroneousAmount = action.amount,
            )
        }
    } else {
        // Other actions return the same state object, so this reducer does not change anything for
        // them.
        previousState
    }
}
