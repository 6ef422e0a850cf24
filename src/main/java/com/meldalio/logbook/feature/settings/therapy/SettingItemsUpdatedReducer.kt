/*
 * The only reducer here that changes state: on SettingItemsUpdated it returns a copy of the
 * previous state whose settingsItems are replaced by the list from the action, with all other
 * fields kept.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class SettingItemsUpdatedReducer : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        return if (reducer.action is Action.SettingItemsUpdated) {
            val forkedReducer = reducer.fork(action = reducer.action, state = reducer.previousState)
            // No effect is started; the copy is the whole result.
            forkedReducer.previousState.copy(
                settingsItems = (forkedReducer.action as Action.SettingItemsUpdated).settingsItems
            )
        } else {
            reducer.previousState
        }
    }
}
