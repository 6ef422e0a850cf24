/*
 * Saves the picked grams-per-unit value on the IO dispatcher, then dispatches UpdateSettingItems
 * so the settings list is rebuilt from the stored value.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import kotlinx.coroutines.withContext

internal suspend fun EffectActionScope<Action>.carbsGramsPerUnitPickedEffect(
    dispatcherProvider: DispatcherProvider,
    model: SettingsTherapyPageViewModel,
    gramsPerUnit: Int,
) {
    withContext(dispatcherProvider.io) {
        saveCarbsGramsPerUnit(model, gramsPerUnit)
    }

    // Runs only after withContext returns, so the refresh reads the value that was just saved.
    dispatch(Action.UpdateSettingItems)
}
