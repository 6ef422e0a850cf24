/*
 * Stores the zonedDateTime of a TimestampPicked action in timestamp and returns the state
 * unchanged for any other action.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.TimestampPicked
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun TimestampPickedReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is TimestampPicked) {
        // previousState below resolves on the scope fork returns, as the run receiver, before the
        // outer ReductionScope.
        fork(action, previousState).run {
            previousState.copy(
                timestamp = action.zonedDateTime,
            )
        }
    } else {
        // Other actions pass through with the same state.
        previousState
    }
}
