/*
 * Stores the range from a TargetRangePicked action on the io dispatcher and, after that write
 * completes, dispatches UpdateSettingItems from the caller's context.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

internal suspend fun EffectActionScope<SettingsTherapyPageViewModel.Action>.storeTargetRange(
    dispatcherProvider: DispatcherProvider,
    model: SettingsTherapyPageViewModel,
    reducerScope: ReductionScope<
        SettingsTherapyPageViewModel.Action.TargetRangePicked,
        SettingsTherapyPageViewModel.Action,
        SettingsTherapyPageViewModel.State,
        SettingsTherapyPageViewModel.ExternalEffect,
        >,
) {
    withContext(dispatcherProvider.io) {
        applyTargetRange(model, reducerScope)
    }
    // Sequenced after the store write; an exception thrown by applyTargetRange propagates and
    // skips this dispatch.
    dispatch(SettingsTherapyPageViewModel.Action.UpdateSettingItems)
}
