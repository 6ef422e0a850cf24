/*
 * Forwards the external effect carried inside a Delegate action to the scope's externalEffect and
 * leaves the state unchanged; unlike most reducers here, it starts no keyed effect.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class DelegateReducer : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        return if (reducer.action is Action.Delegate) {
            val forkedReducer = reducer.fork(action = reducer.action, state = reducer.previousState)
            forkedReducer.externalEffect(
                (forkedReducer.action as Action.Delegate).externalEffect
            )
            forkedReducer.previousState
        } else {
            reducer.previousState
        }
    }
}
