/*
 * Handles a monster name the user entered by starting SetMonsterNameEffect with that name under
 * the id set_monstername, and returns the page state unchanged, so this reducer writes no name
 * into the state.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.Action
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.State

internal class MonsterNameEnteredReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsGeneralPageViewModel,
) : (ReductionScope) -> State {

    override fun invoke(reducer: ReductionScope): State {
        if (reducer.action is Action.MonsterNameEntered) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // The name is handed to the effect exactly as the action holds it; nothing here trims
            // or checks it.
            val monsterName = (scope.action as Action.MonsterNameEntered).monsterName
            scope.restartEffect(
                id = "set_monstername",
                effect = SetMonsterNameEffect(dispatcherProvider, viewModel, monsterName)
            )
            return scope.previousState
        }

        return reducer.previousState
    }
}
