/*
 * Hands a BodyWeightPicked action to the view model's updateBodyWeight on the IO dispatcher, then
 * dispatches UpdateSettingItems.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

internal suspend fun EffectActionScope<SettingsTherapyPageViewModel.Action>.pickBodyWeightEffect(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsTherapyPageViewModel,
    reducerScope: ReductionScope<
        SettingsTherapyPageViewModel.Action.BodyWeightPicked,
        SettingsTherapyPageViewModel.Action,
        SettingsTherapyPageViewModel.State,
        SettingsTherapyPageViewModel.ExternalEffect,
    >,
) {
    withContext(dispatcherProvider.io) {
        // Unlike the height effects, the whole reducer scope is passed, so updateBodyWeight reads
        // the picked value from it.
        viewModel.updateBodyWeight(reducerScope = reducerScope)
    }
    // Dispatched once the update returns, so the rebuilt items reflect the new weight.
    dispatch(SettingsTherapyPageViewModel.Action.UpdateSettingItems)
}
