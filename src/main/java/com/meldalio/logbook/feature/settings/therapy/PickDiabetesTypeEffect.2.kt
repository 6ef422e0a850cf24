package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State
import kotlinx.coroutines.withContext

suspend fun pickDiabetesTypeEffect(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsTherapyPageViewModel,
    reducerScope: ReductionScope<Action.DiabetesTypePicked, Action, State, ExternalEffect>,
    scope: EffectActionScope<Action>
) {
    // withContext suspends until the save returns, and it runs on the IO dispatcher.
    withContext(dispatcherProvider.io) {
        saveDiabetesType(viewModel, reducerScope)
    }
    // Dispatched only after the save finishes, so the rebuilt items show the new diabetes type.
    scope.dispatch(Action.UpdateSettingItems)
}
