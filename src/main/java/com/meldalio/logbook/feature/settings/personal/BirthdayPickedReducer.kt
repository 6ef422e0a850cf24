/*
 * Handles a BirthdayPicked action by rejecting dates after today and then restarting a keyed
 * effect that stores the chosen birthday. The state is returned unchanged. Every other action
 * passes through with the previous state.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.State
import com.meldalio.time.core.CurrentTime

internal class BirthdayPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsPersonalPageViewModel,
) : (ReductionScope<State, Action>) -> State {

    override fun invoke(reductionScope: ReductionScope<State, Action>): State {
        val action = reductionScope.action
        return if (action is Action.BirthdayPicked) {
            val scope = reductionScope.fork(action, reductionScope.previousState)
            // The explicit cast is needed because the smart cast on the local action does not
            // carry over to the forked scope's action property.
            val birthday = (scope.action as Action.BirthdayPicked).birthday
            // Compares against today's local date in the current zone, so today passes and
            // tomorrow throws IllegalArgumentException before any effect is started.
            require(birthday <= CurrentTime.getNowZonedDateTime().toLocalDate()) { "birthday can not be in the future" }

            // Uses the fixed key "set_birthday", so each pick targets the same restartable effect
            // slot.
            scope.restartEffect(
                "set_birthday",
                SetBirthdayEffect(
                    dispatcherProvider = dispatcherProvider,
                    viewModel = viewModel,
                    birthday = birthday
                )
            )
            scope.previousState
        } else {
            reductionScope.previousState
        }
    }
}
