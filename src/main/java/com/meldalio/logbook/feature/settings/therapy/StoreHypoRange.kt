/*
 * Writes a new lower range bound on the io dispatcher, then dispatches UpdateSettingItems once the
 * write has finished.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.measurement.glucose.GlucoseConcentration
import kotlinx.coroutines.withContext

internal suspend fun EffectActionScope<SettingsTherapyPageViewModel.Action>.storeHypoRange(
    dispatcherProvider: DispatcherProvider,
    model: SettingsTherapyPageViewModel,
    newHypo: GlucoseConcentration,
) {
    withContext(dispatcherProvider.io) {
        applyHypoRange(model, newHypo)
    }
    // Runs only after withContext returns; if the write throws, no update is dispatched.
    dispatch(SettingsTherapyPageViewModel.Action.UpdateSettingItems)
}
