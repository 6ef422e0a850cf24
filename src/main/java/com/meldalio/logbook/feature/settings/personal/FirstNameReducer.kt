/*
 * Turns a FirstNameEntered action into a SetFirstNameEffect restarted under the key
 * "set_firstname", passing along the dispatcher provider and view model. This reducer never
 * changes state. Unrelated actions fall through with the previous state.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.State

internal class FirstNameReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsPersonalPageViewModel,
) : (ReductionScope<State, Action>) -> State {

    override fun invoke(reductionScope: ReductionScope<State, Action>): State {
        val action = reductionScope.action
        return if (action is Action.FirstNameEntered) {
            val scope = reductionScope.fork(action, reductionScope.previousState)
            // The birthday reducer checks its date, but this one does no check, so an empty or
            // blank first name reaches the effect as entered.
            val firstname = (scope.action as Action.FirstNameEntered).firstName

            scope.restartEffect(
                "set_firstname",
                SetFirstNameEffect(
                    dispatcherProvider = dispatcherProvider,
                    viewModel = viewModel,
                    firstname = firstname
                )
            )
            // The forked scope's previous state is returned, so this action leaves the state the
            // same.
            scope.previousState
        } else {
            reductionScope.previousState
        }
    }
}
