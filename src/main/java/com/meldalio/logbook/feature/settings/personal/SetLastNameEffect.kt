/*
 * Saves a new last name to the user profile store on the IO dispatcher, then dispatches
 * UpdateSettingItems so the settings list is rebuilt.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.personal.SettingsPersonalPageViewModel.Action
import kotlinx.coroutines.withContext

internal suspend fun EffectActionScope<Action>.setLastName(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsPersonalPageViewModel,
    newLastName: String,
) {
    withContext(dispatcherProvider.io) {
        // An empty string is stored as null, not as an empty name.
        viewModel.userProfileStore.setLastName(newLastName.ifEmpty { null })
    }
    dispatch(Action.UpdateSettingItems)
}
