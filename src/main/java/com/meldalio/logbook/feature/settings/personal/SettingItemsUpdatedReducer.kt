/*
 * Replaces settingItems in the state with the list carried by a SettingItemsUpdated action. For
 * every other action, the previous state is returned untouched.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.State

internal class SettingItemsUpdatedReducer :
    (ReductionScope<State, Action>) -> State {

    override fun invoke(reductionScope: ReductionScope<State, Action>): State {
        val action = reductionScope.action
        return if (action is Action.SettingItemsUpdated) {
            val scope = reductionScope.fork(action, reductionScope.previousState)
            // Only settingItems changes, because copy keeps all other fields of the previous
            // State.
            scope.previousState.copy(settingItems = (scope.action as Action.SettingItemsUpdated).settingsItems)
        } else {
            reductionScope.previousState
        }
    }
}
