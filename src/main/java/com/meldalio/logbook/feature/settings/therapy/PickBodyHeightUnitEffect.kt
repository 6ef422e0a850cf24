/*
 * Stores the unit from a BodyHeightUnitPicked action as the therapy height display unit on the IO
 * dispatcher, then dispatches UpdateSettingItems so the page re-renders with it.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

internal suspend fun EffectActionScope<SettingsTherapyPageViewModel.Action>.pickBodyHeightUnitEffect(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsTherapyPageViewModel,
    reducerScope: ReductionScope<
        SettingsTherapyPageViewModel.Action.BodyHeightUnitPicked,
        SettingsTherapyPageViewModel.Action,
        SettingsTherapyPageViewModel.State,
        SettingsTherapyPageViewModel.ExternalEffect,
    >,
) {
    withContext(dispatcherProvider.io) {
        // Only the unit changes; the stored height target is left as it is.
        viewModel.heightMeasurementStore.therapyDisplayUnit = reducerScope.action.unit
    }
    dispatch(SettingsTherapyPageViewModel.Action.UpdateSettingItems)
}
