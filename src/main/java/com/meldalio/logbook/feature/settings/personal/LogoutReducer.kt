/*
 * Handles a Logout action by registering a LogoutEffect as a single effect under the key "logout",
 * leaving the state unchanged. Every other action returns the previous state.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.common.logout.LogoutHandler
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.State

internal class LogoutReducer(
    private val logoutHandler: LogoutHandler,
) : (ReductionScope<State, Action>) -> State {

    override fun invoke(reductionScope: ReductionScope<State, Action>): State {
        val action = reductionScope.action
        return if (action is Action.Logout) {
            val scope = reductionScope.fork(action, reductionScope.previousState)
            // The profile-field reducers call restartEffect, but this one calls singleEffect, with
            // only the logout handler passed in.
            scope.singleEffect("logout", LogoutEffect(logoutHandler = logoutHandler))
            scope.previousState
        } else {
            reductionScope.previousState
        }
    }
}
