/*
 * Copies the range carried by a TargetRangePicked action from the reducer scope into the
 * measurement store's target range property, with no checks or conversion.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope

internal fun applyTargetRange(
    model: SettingsTherapyPageViewModel,
    reducerScope: ReductionScope<
        SettingsTherapyPageViewModel.Action.TargetRangePicked,
        SettingsTherapyPageViewModel.Action,
        SettingsTherapyPageViewModel.State,
        SettingsTherapyPageViewModel.ExternalEffect,
        >,
) {
    model.glucoseConcentrationMeasurementStore.therapyTargetRange = reducerScope.action.range
}
