package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.Action
import kotlinx.coroutines.withContext

/**
 * Effect run by UpdateSettingItemsReducer. It rebuilds the setting items and reports them back as
 * a SettingItemsUpdated action.
 */
internal class UpdateSettingItemsEffect(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsGeneralPageViewModel,
) : suspend (EffectActionScope<Action>) -> Unit {

    override suspend fun invoke(scope: EffectActionScope<Action>) {
        // Builds the setting items on the IO dispatcher, then hands them back to the store.
        val settingItems = withContext(dispatcherProvider.io) {
            viewModel.createSettingItems()
        }

        // This runs only after the IO work has returned. If createSettingItems() throws, nothing is
        // dispatched and the state keeps its old items.
        scope.dispatch(Action.SettingItemsUpdated(settingItems))
    }
}
