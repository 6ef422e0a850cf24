/*
 * Handles the outcome of an add: on success it queues a keyed effect that dispatches SoftReset and
 * sends NotifyAddedSuccessfully, and on failure it sends NotifyCannotAdd with the error text.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.OnAddResult
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.SoftReset
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect.NotifyAddedSuccessfully
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect.NotifyCannotAdd
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun OnAddResultReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is OnAddResult) {
        fork(action, previousState).run {
            // exceptionOrNull is null only for a successful Result, so this one check chooses the
            // branch.
            action.result.exceptionOrNull().let {
                if (it == null) {
                    // After a successful add, SoftReset gives the form a new timestamp and source,
                    // so the next entry does not reuse them.
                    singleEffect("effect_soft_reset") {
                        dispatch(SoftReset)
                    }
                    externalEffect(NotifyAddedSuccessfully)
                } else {
                    // A Throwable's toString gives its class name and then its message if there is
                    // one, for example "java.io.IOException: timeout".
                    externalEffect(NotifyCannotAdd(it.toString()))
                }
            }
            // loading is cleared on both outcomes, so a failed add also ends the loading state.
            previousState.copy(
                loading = false,
            )
        }
    } else {
        previousState
    }
}
