/*
 * Copies the unit from a CarbsUnitPicked action into the carbs measurement store's therapy display
 * unit.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action.CarbsUnitPicked
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

private suspend fun setCarbsTherapyDisplayUnit(
    model: SettingsTherapyPageViewModel,
    reductionScope: ReductionScope<CarbsUnitPicked, Action, State, ExternalEffect>,
) {
    // The write runs directly on the caller's dispatcher, with no withContext switch and no
    // UpdateSettingItems dispatch afterwards.
    model.carbsMeasurementStore.therapyDisplayUnit = reductionScope.action.unit
}
