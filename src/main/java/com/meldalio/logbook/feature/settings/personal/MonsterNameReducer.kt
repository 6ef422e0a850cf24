/*
 * Turns a MonsterNameEntered action into a SetMonsterNameEffect restarted under the key
 * "set_monstername", passing along the dispatcher provider and view model. The state itself stays
 * unchanged. Actions of any other type fall through with the previous state.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.State

internal class MonsterNameReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsPersonalPageViewModel,
) : (ReductionScope<State, Action>) -> State {

    override fun invoke(reductionScope: ReductionScope<State, Action>): State {
        val action = reductionScope.action
        return if (action is Action.MonsterNameEntered) {
            val scope = reductionScope.fork(action, reductionScope.previousState)
            // No check is applied, so the monster name goes to the effect exactly as entered, even
            // if empty.
            val monsterName = (scope.action as Action.MonsterNameEntered).monsterName
            // Each field reducer uses its own key, so saving a monster name does not affect the
            // effects for other fields.
            scope.restartEffect(
                "set_monstername",
                SetMonsterNameEffect(
                    dispatcherProvider = dispatcherProvider,
                    viewModel = viewModel,
                    monsterName = monsterName
                )
            )
            scope.previousState
        } else {
            reductionScope.previousState
        }
    }
}
