/*
 * Handles UpdateSettingItems by starting updateSettingsEffect under "update_settings" with only
 * the dispatcher provider and view model, no action data. State is left unchanged here; the
 * reducer that writes settingsItems is SettingItemsUpdatedReducer, which acts on the separate
 * SettingItemsUpdated action.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class UpdateSettingItemsReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        return if (reducer.action is Action.UpdateSettingItems) {
            val forkedReducer = reducer.fork(action = reducer.action, state = reducer.previousState)

            forkedReducer.restartEffect(
                "update_settings",
                updateSettingsEffect(
                    dispatcherProvider,
                    viewModel,
                )
            )

            forkedReducer.previousState

        } else {
            reducer.previousState
        }
    }
}
