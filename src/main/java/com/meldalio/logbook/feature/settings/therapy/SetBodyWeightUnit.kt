/*
 * Saves the unit carried by a BodyWeightUnitPicked action as the weight store's therapy display
 * unit, then asks for the settings items to be rebuilt.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State
import kotlinx.coroutines.withContext

internal suspend fun setBodyWeightUnit(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsTherapyPageViewModel,
    scope: EffectActionScope<Action>,
    reductionScope: ReductionScope<Action.BodyWeightUnitPicked, Action, State, ExternalEffect>
) {
    // The store write runs on the io dispatcher, and withContext suspends until it has finished.
    withContext(dispatcherProvider.io) {
        viewModel.weightMeasurementStore.therapyDisplayUnit = reductionScope.action.unit
    }
    // Dispatched only after the write, so the rebuilt items can read the new unit.
    scope.dispatch(Action.UpdateSettingItems)
}
