/*
 * Takes the unit carried by a GlucoseConcentrationUnitPicked action from its reduction scope,
 * writes it as the therapy display unit of the glucose measurement store, and then triggers a
 * rebuild of the setting items.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action.GlucoseConcentrationUnitPicked
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State
import kotlinx.coroutines.withContext

// Stores the glucose display unit on the IO dispatcher, then refreshes the setting items.
private suspend fun EffectActionScope<Action>.pickGlucoseConcentrationUnitEffect(
    dispatcherProvider: DispatcherProvider,
    model: SettingsTherapyPageViewModel,
    reductionScope: ReductionScope<
        GlucoseConcentrationUnitPicked, Action, State, ExternalEffect>,
) {
    withContext(dispatcherProvider.io) {
        // The value comes from reductionScope.action, so the effect needs no separate unit
        // parameter.
        model.glucoseConcentrationMeasurementStore
            .therapyDisplayUnit = reductionScope.action.unit
    }
    // Runs only after the IO write has completed.
    dispatch(Action.UpdateSettingItems)
}
