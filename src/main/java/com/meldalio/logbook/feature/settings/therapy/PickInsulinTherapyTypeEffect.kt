/*
 * Applies the therapy type from an InsulinTherapyTypePicked action through the user therapy
 * store's setter, then triggers a rebuild of the setting items so the page reflects the change.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action.InsulinTherapyTypePicked
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State
import kotlinx.coroutines.withContext

// Stores the insulin therapy type on the IO dispatcher, then refreshes the setting items.
private suspend fun EffectActionScope<Action>.pickInsulinTherapyTypeEffect(
    dispatcherProvider: DispatcherProvider,
    model: SettingsTherapyPageViewModel,
    reductionScope: ReductionScope<InsulinTherapyTypePicked, Action, State, ExternalEffect>,
) {
    // The store call moves to the IO dispatcher, and the caller stays suspended until it returns,
    // which keeps the order of write then refresh.
    withContext(dispatcherProvider.io) {
        model.userTherapyStore.setInsulinTherapyType(reductionScope.action.type)
    }
    dispatch(Action.UpdateSettingItems)
}
