/*
 * Replaces only the hyper bound of the stored therapy glucose range, then triggers a rebuild of
 * the settings items.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.measurement.glucose.GlucoseConcentration
import kotlinx.coroutines.withContext

internal suspend fun updateHyperRange(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsTherapyPageViewModel,
    scope: EffectActionScope<Action>,
    newHyper: GlucoseConcentration?,
) {
    withContext(dispatcherProvider.io) {
        // Reads the whole range, copies it with the new hyper value and writes it back, so the
        // other bounds keep their stored values; a null newHyper is stored as null.
        viewModel.glucoseConcentrationMeasurementStore.therapyRange =
            viewModel.glucoseConcentrationMeasurementStore.therapyRange.copy(
                hyper = newHyper,
            )
    }
    // Runs once the io write has returned.
    scope.dispatch(Action.UpdateSettingItems)
}
