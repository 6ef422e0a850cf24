/*
 * Reacts to a carbs grams-per-unit selection by forking the reduction scope and restarting
 * SetCarbsExchangesEffect under a fixed id with the selected grams value. The state itself is
 * returned unchanged, and other actions fall through to the previous state.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action.CarbsGramsPerUnitSelected
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class CarbsGramsPerUnitSelectedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope) -> State {
    override fun invoke(scope: ReductionScope): State =
        if (scope.action is CarbsGramsPerUnitSelected)
            scope.fork(scope.action, scope.previousState)
                .also { scope ->
                    scope.restartEffect(
                        id = "set_carbsexchanges",
                        effect = SetCarbsExchangesEffect(
                            dispatcherProvider = dispatcherProvider,
                            viewModel = viewModel,
                            gramsPerUnit = (scope.action as CarbsGramsPerUnitSelected).gramsPerUnit,
                        )
                    )
                }.previousState
        else {
            scope.previousState
        }
}
