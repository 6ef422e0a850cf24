/*
 * Handles only Action.Delegate: it forks the scope on that action and the previous state, emits
 * the delegate's own external effect through the fork, and returns the fork's previous state; any
 * other action leaves the state untouched.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.settings.account.SettingsAccountPageViewModel.Action
import com.meldalio.logbook.feature.settings.account.SettingsAccountPageViewModel.ExternalEffect
import com.meldalio.logbook.feature.settings.account.SettingsAccountPageViewModel.State

// Passes the external effect of a delegated action on and keeps the state unchanged.
internal class DelegateReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    
    override fun invoke(reductionScope: ReductionScope<Action, Action, State, ExternalEffect>): State = with(reductionScope) {
        when (action) {
            is Action.Delegate -> {
                // The fork carries the smart-cast Delegate, so scope.action exposes externalEffect
                // without a cast.
                val scope = fork(action, previousState)
                scope.externalEffect(scope.action.externalEffect)
                scope.previousState
            }
            else -> previousState
        }
    }
}
