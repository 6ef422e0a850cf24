/*
 * Writes a new monster name to the monster store on the IO dispatcher, then dispatches
 * UpdateSettingItems to refresh the settings page.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

suspend fun saveMonsterName(
    scope: EffectActionScope<SettingsGeneralPageViewModel.Action>,
    dispatcherProvider: DispatcherProvider,
    model: SettingsGeneralPageViewModel,
    newMonsterName: String,
) {
    // The name is passed through as given, with no trimming or emptiness check.
    withContext(dispatcherProvider.io) {
        model.monsterStore.monsterName = newMonsterName
    }
    // This runs only once the write has returned.
    scope.dispatch(SettingsGeneralPageViewModel.Action.UpdateSettingItems)
}
