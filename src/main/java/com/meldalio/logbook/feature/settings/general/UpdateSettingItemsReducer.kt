/*
 * Starts a refresh of the setting list: on Action.UpdateSettingItems it runs
 * UpdateSettingItemsEffect, which builds the items on the IO dispatcher and then dispatches
 * SettingItemsUpdated, whose reducer stores them in settingsAdapterItems.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.Action
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.State

internal class UpdateSettingItemsReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsGeneralPageViewModel,
) : (ReductionScope) -> State {

    override fun invoke(reducer: ReductionScope): State {
        if (reducer.action is Action.UpdateSettingItems) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            scope.restartEffect(
                id = "update_settings",
                effect = UpdateSettingItemsEffect(dispatcherProvider, viewModel)
            )
            // The new items are not in the state yet when this returns; they arrive only after the
            // effect dispatches.
            return scope.previousState
        }

        return reducer.previousState
    }
}
