/*
 * Writes the items carried by Action.SettingItemsUpdated into settingsAdapterItems through a copy
 * of the previous state; it is the only reducer here that changes the state, and
 * UpdateSettingItemsEffect dispatches the action it handles.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.Action
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.State

internal class SettingItemsUpdatedReducer : (ReductionScope) -> State {

    override fun invoke(reducer: ReductionScope): State {
        if (reducer.action is Action.SettingItemsUpdated) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // Only settingsAdapterItems is replaced; every other field keeps its old value.
            return scope.previousState.copy(
                settingsAdapterItems = (scope.action as Action.SettingItemsUpdated).settingsAdapterItems,
            )
        }

        return reducer.previousState
    }
}
