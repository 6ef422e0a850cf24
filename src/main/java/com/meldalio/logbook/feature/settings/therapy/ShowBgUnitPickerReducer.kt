/*
 * Reducer for ShowBgUnitPicker that keeps the state as it is and launches showBgUnitPickerEffect
 * through singleEffect under the key "showbgunit". Any other action returns the previous state
 * unchanged, so the reducer can sit in a chain that sees every action.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

class ShowBgUnitPickerReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val model: SettingsTherapyPageViewModel
) : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(
        reducerScope: ReductionScope<Action, Action, State, ExternalEffect>
    ): SettingsTherapyPageViewModel.State =
        if (reducerScope.action !is Action.ShowBgUnitPicker) {
            reducerScope.previousState
        } else {
            // The effect is registered on the forked scope, but only the dispatcher provider and
            // the model are passed into showBgUnitPickerEffect, not the scope itself.
            val reductionScope = reducerScope.fork(reducerScope.action, reducerScope.previousState)
            reductionScope.singleEffect("showbgunit") {
                showBgUnitPickerEffect(dispatcherProvider, model)
            }

            reductionScope.previousState
        }
}
