/*
 * Applies a carbs unit pick through the reducer scope on the IO dispatcher, then asks for the
 * setting items to be refreshed.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State
import kotlinx.coroutines.withContext

internal suspend fun EffectActionScope<Action>.carbsUnitPickedEffect(
    dispatcherProvider: DispatcherProvider,
    model: SettingsTherapyPageViewModel,
    reducerScope: ReductionScope<Action.CarbsUnitPicked, Action, State, ExternalEffect>
) {
    // The scope's action type is fixed to CarbsUnitPicked, and it is that scope which
    // applyCarbsUnitPick is called on, together with the model.
    withContext(dispatcherProvider.io) {
        reducerScope.applyCarbsUnitPick(model)
    }

    // Dispatched only after the IO work has finished, because withContext suspends until its block
    // returns.
    dispatch(Action.UpdateSettingItems)
}
