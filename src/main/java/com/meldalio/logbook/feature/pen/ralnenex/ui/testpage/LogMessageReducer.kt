/*
 * Turns a LogMessage action into a LogMessage external effect carrying the same message, without
 * changing state. Any other action returns the previous state as is.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

class LogMessageReducer: (ReductionScope) -> Any? {
    override fun invoke(reducer: ReductionScope): Any? {
        if (reducer.action is RalneNexTestViewModel.Action.LogMessage) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            scope.externalEffect(
                RalneNexTestViewModel.ExternalEffect.LogMessage(
                    (scope.action as RalneNexTestViewModel.Action.LogMessage).message
                )
            )
            // The state comes back unchanged, so the message reaches consumers only through the
            // effect raised above.
            return scope.previousState as RalneNexTestViewModel.State
        }
        return reducer.previousState
    }
}
