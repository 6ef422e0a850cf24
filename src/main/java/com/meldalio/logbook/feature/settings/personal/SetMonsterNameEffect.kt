/*
 * Saves the monster name to the monster store on the IO dispatcher, then dispatches
 * UpdateSettingItems so the settings list is rebuilt.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action
import kotlinx.coroutines.withContext

internal suspend fun EffectActionScope<Action>.setMonsterName(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsPersonalPageViewModel,
    newMonsterName: String,
) {
    withContext(dispatcherProvider.io) {
        // An empty string is passed through as it is, not turned into null.
        viewModel.monsterStore.setMonsterName(newMonsterName)
    }
    dispatch(Action.UpdateSettingItems)
}
