/*
 * Sets erroneousBolusBrand from the brand carried by an ErroneousBolusBrandPicked action and
 * returns the state unchanged for every other action.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.ErroneousBolusBrandPicked
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun ErroneousBolusBrandPickedReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is ErroneousBolusBrandPicked) {
        // The forked scope is the receiver of run, so previousState in the copy is read from it
        // before the outer ReductionScope.
        fork(action, previousState).run {
            previousState.copy(
                erroneousBolusBrand = action.brand,
            )
        }
    } else {
        // Actions of any other type pass through with the incoming state.
        previousState
    }
}
