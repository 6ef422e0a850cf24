/*
 * Passes the externalEffect carried by a Delegate action to the scope's externalEffect hook and
 * leaves the state as it was. Any other action returns the previous state untouched.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.State

internal class DelegateReducer :
    (ReductionScope<State, Action>) -> State {

    override fun invoke(reductionScope: ReductionScope<State, Action>): State {
        val action = reductionScope.action
        return if (action is Action.Delegate) {
            val scope = reductionScope.fork(action, reductionScope.previousState)
            // Casting is required here because the smart cast applies only to the local action,
            // not to scope.action.
            scope.externalEffect((scope.action as Action.Delegate).externalEffect)
            scope.previousState
        } else {
            reductionScope.previousState
        }
    }
}
