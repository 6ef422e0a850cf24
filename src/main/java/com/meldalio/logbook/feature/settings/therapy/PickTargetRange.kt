/*
 * Loads the target range on the io dispatcher through loadTargetRange and passes the result on
 * wrapped in a Delegate action.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import kotlinx.coroutines.withContext

internal suspend fun pickTargetRange(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsTherapyPageViewModel,
    scope: EffectActionScope<Action>,
) {
    val range = withContext(dispatcherProvider.io) {
        viewModel.loadTargetRange(viewModel)
    }
    // Dispatched only after the load has finished.
    scope.dispatch(Action.Delegate(range))
}
