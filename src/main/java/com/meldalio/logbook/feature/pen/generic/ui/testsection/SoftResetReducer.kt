/*
 * On SoftReset, keeps every entered field but sets timestamp to the current zoned time and source
 * to a fresh value from newRandomSource; OnAddResultReducer dispatches it after a successful add.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.SoftReset
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State
import com.meldalio.time.core.CurrentTime

private fun SoftResetReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is SoftReset) {
        // previousState here is read from the scope that fork returns, named directly rather than
        // through run.
        fork(action, previousState).previousState.copy(
            timestamp = CurrentTime.getNowZonedDateTime(),
            source = newRandomSource(),
        )
    } else {
        // Other actions pass through unchanged.
        previousState
    }
}
