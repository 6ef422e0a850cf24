/*
 * Builds the therapy settings items off the caller's thread, then hands them to the state store as
 * a SettingItemsUpdated action.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import kotlinx.coroutines.withContext

suspend fun loadSettingItemsEffect(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsTherapyPageViewModel,
    scope: EffectActionScope<Action>
) {
    // Item creation runs on the IO dispatcher; withContext resumes on the original context before
    // the dispatch below.
    val items = withContext(dispatcherProvider.io) {
        viewModel.createSettingItems()
    }
    scope.dispatch(
        Action.SettingItemsUpdated(items)
    )
}
