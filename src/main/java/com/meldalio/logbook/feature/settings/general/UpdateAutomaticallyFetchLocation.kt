/*
 * Stores the flag for fetching location automatically on log entry in the user profile store, then
 * requests rebuilt setting items.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

suspend fun EffectActionScope<SettingsGeneralPageViewModel.Action>.updateAutomaticallyFetchLocation(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsGeneralPageViewModel,
    newAutomaticallyFetchLocation: Boolean
) {
    // Suspends on the IO dispatcher until the store write completes, before dispatching.
    withContext(dispatcherProvider.io) {
        viewModel.userProfileStore.automaticallyFetchLocationOnLogEntry = newAutomaticallyFetchLocation
    }
    dispatch(SettingsGeneralPageViewModel.Action.UpdateSettingItems)
}
