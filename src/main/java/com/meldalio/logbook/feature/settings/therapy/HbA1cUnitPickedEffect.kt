/*
 * Stores the HbA1c unit the user picked as the therapy display unit, then requests rebuilt setting
 * items. The store write runs on the io dispatcher and completes before UpdateSettingItems is
 * dispatched, so the refreshed list uses the new unit.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

internal class HbA1cUnitPickedEffect(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
    private val reducerScope: ReductionScope<
            SettingsTherapyPageViewModel.Action.HbA1cUnitPicked,
            SettingsTherapyPageViewModel.Action,
            SettingsTherapyPageViewModel.State,
            SettingsTherapyPageViewModel.ExternalEffect>,
) {
    suspend operator fun invoke(scope: EffectActionScope<SettingsTherapyPageViewModel.Action>) {
        withContext(dispatcherProvider.io) {
            // The unit is read from the HbA1cUnitPicked action held by the reducer scope.
            viewModel.hbA1cMeasurementStore.therapyDisplayUnit = reducerScope.action.unit
        }

        scope.dispatch(SettingsTherapyPageViewModel.Action.UpdateSettingItems)
    }
}
