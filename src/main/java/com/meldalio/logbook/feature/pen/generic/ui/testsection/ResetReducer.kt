/*
 * On a Reset action, replaces the whole state with State.default(), so no field of the previous
 * state is kept; any other action leaves the state as it was.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.Reset
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun ResetReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is Reset) {
        // The scope that fork returns is not used here, and nothing is read from previousState.
        fork(action, previousState)
        State.default()
    } else {
        // Other actions pass through unchanged.
        previousState
    }
}
