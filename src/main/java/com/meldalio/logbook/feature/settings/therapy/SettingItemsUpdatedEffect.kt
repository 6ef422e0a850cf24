/*
 * Builds the therapy setting items on the io dispatcher and passes the finished list back as a
 * SettingItemsUpdated action.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

internal class SettingItemsUpdatedEffect(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) {
    suspend operator fun invoke(scope: EffectActionScope<SettingsTherapyPageViewModel.Action>) {
        val items = withContext(dispatcherProvider.io) {
            viewModel.createSettingItems()
        }
        // The list is dispatched only after building completes, back on the caller's context that
        // withContext restores.
        scope.dispatch(SettingsTherapyPageViewModel.Action.SettingItemsUpdated(items))
    }
}
