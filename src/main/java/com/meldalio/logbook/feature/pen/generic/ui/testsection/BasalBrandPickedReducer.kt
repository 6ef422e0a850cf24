/*
 * Stores the brand carried by a BasalBrandPicked action in basalBrand; any other action leaves the
 * state as it was.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.BasalBrandPicked
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun BasalBrandPickedReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is BasalBrandPicked) {
        // Inside run, the scope that fork returns is the innermost receiver, so previousState
        // below resolves there before the outer ReductionScope.
        fork(action, previousState).run {
            previousState.copy(
                basalBrand = action.brand,
            )
        }
    } else {
        // Returning the incoming state unchanged lets actions meant for other reducers pass
        // through here.
        previousState
    }
}
