/*
 * Maps a GenderPicked action to a SetGenderEffect restarted under the key "set_gender", passing
 * along the dispatcher provider and view model. The state is returned unchanged. Any other action
 * yields the previous state as is.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.State

internal class GenderPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsPersonalPageViewModel,
) : (ReductionScope<State, Action>) -> State {

    override fun invoke(reductionScope: ReductionScope<State, Action>): State {
        val action = reductionScope.action
        return if (action is Action.GenderPicked) {
            val scope = reductionScope.fork(action, reductionScope.previousState)
            // The cast reads the gender from the forked scope's action, which the smart cast on
            // the local variable does not cover.
            val gender: Gender = (scope.action as Action.GenderPicked).gender
            // A separate key per field keeps this effect apart from the name, monster name and
            // birthday effects.
            scope.restartEffect(
                "set_gender",
                SetGenderEffect(
                    dispatcherProvider = dispatcherProvider,
                    viewModel = viewModel,
                    gender = gender
                )
            )
            scope.previousState
        } else {
            reductionScope.previousState
        }
    }
}
