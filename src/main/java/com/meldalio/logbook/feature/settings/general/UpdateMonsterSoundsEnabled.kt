/*
 * Turns monster sounds on or off in the monster store and then dispatches UpdateSettingItems for
 * the settings page.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

suspend fun EffectActionScope<SettingsGeneralPageViewModel.Action>.updateMonsterSoundsEnabled(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsGeneralPageViewModel,
    newMonsterSoundsEnabled: Boolean
) {
    // Property assignment runs on the IO dispatcher; the dispatch waits until it finishes.
    withContext(dispatcherProvider.io) {
        viewModel.monsterStore.monsterSoundsEnabled = newMonsterSoundsEnabled
    }
    dispatch(SettingsGeneralPageViewModel.Action.UpdateSettingItems)
}
