/*
 * Writes the A1c widget toggle to its setting store on the IO dispatcher, then requests a refresh
 * of the setting items.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

suspend fun EffectActionScope<SettingsGeneralPageViewModel.Action>.updateA1cWidgetEnabled(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsGeneralPageViewModel,
    a1cWidgetEnabled: Boolean
) {
    withContext(dispatcherProvider.io) {
        viewModel.a1CWidgetSettingStore.enabled = a1cWidgetEnabled
    }
    // Dispatched only after withContext resumes, so the refresh follows the completed write.
    dispatch(SettingsGeneralPageViewModel.Action.UpdateSettingItems)
}
