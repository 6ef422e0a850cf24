/*
 * Sets erroneousBasalBrand from the brand carried by an ErroneousBasalBrandPicked action and
 * returns the state unchanged for every other action.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.ErroneousBasalBrandPicked
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun ErroneousBasalBrandPickedReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is ErroneousBasalBrandPicked) {
        // The forked scope is the receiver of run, so previousState in the copy is read from it
        // before the outer ReductionScope.
        fork(action, previousState).run {
            previousState.copy(
                erroneousBasalBrand = action.brand,
            )
        }
    } else {
        // Actions of any other type pass through with the incoming state.
        previousState
    }
}
