/*
 * Saves a newly picked diabetes type on the io dispatcher, then dispatches UpdateSettingItems. The
 * write finishes before the refresh is sent, because withContext suspends until it returns, so the
 * rebuilt items show the new type.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

internal class DiabetesTypePickedEffect(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
    private val reducerScope: ReductionScope<
            SettingsTherapyPageViewModel.Action.DiabetesTypePicked,
            SettingsTherapyPageViewModel.Action,
            SettingsTherapyPageViewModel.State,
            SettingsTherapyPageViewModel.ExternalEffect>,
) {
    suspend operator fun invoke(scope: EffectActionScope<SettingsTherapyPageViewModel.Action>) {
        withContext(dispatcherProvider.io) {
            // Passing the reducer scope gives the helper the DiabetesTypePicked action this effect
            // was built for.
            persistDiabetesType(
                viewModel = viewModel,
                reducerScope = reducerScope,
            )
        }

        scope.dispatch(SettingsTherapyPageViewModel.Action.UpdateSettingItems)
    }
}
