package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import kotlinx.coroutines.withContext

// Runs the store update on the IO dispatcher, then refreshes the setting items.
private suspend fun EffectActionScope<Action>.saveYearOfDiagnosis(
    dispatcherProvider: DispatcherProvider,
    model: SettingsTherapyPageViewModel,
) {
    withContext(dispatcherProvider.io) {
        model.userProfileSettingsStore.clearYearOfDiagnosis()
    }
    // Dispatched only after withContext returns, so the refreshed items already reflect the
    // cleared year of diagnosis.
    dispatch(Action.UpdateSettingItems)
}
