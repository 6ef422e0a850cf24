/*
 * Clears the stored therapy height target off the main thread, then dispatches UpdateSettingItems
 * so the page rebuilds from the cleared value.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

internal suspend fun EffectActionScope<SettingsTherapyPageViewModel.Action>.clearBodyHeightEffect(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsTherapyPageViewModel,
) {
    withContext(dispatcherProvider.io) {
        viewModel.heightMeasurementStore.therapyTargetValue = null
    }
    // Runs only after the write returns.
    dispatch(SettingsTherapyPageViewModel.Action.UpdateSettingItems)
}
