/*
 * Saves the height carried by a BodyHeightPicked action as the therapy height target on the IO
 * dispatcher, then dispatches UpdateSettingItems.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

internal suspend fun EffectActionScope<SettingsTherapyPageViewModel.Action>.pickBodyHeightEffect(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsTherapyPageViewModel,
    reducerScope: ReductionScope<
        SettingsTherapyPageViewModel.Action.BodyHeightPicked,
        SettingsTherapyPageViewModel.Action,
        SettingsTherapyPageViewModel.State,
        SettingsTherapyPageViewModel.ExternalEffect,
    >,
) {
    withContext(dispatcherProvider.io) {
        // The reducer scope is typed to BodyHeightPicked, so its action always exposes height.
        viewModel.heightMeasurementStore.therapyTargetValue = reducerScope.action.height
    }
    // Sent after withContext returns, so the items are rebuilt from the saved height.
    dispatch(SettingsTherapyPageViewModel.Action.UpdateSettingItems)
}
