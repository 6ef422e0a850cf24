/*
 * Reducer that acts only on DiabetesTypePicked: it leaves the state unchanged and starts
 * setDiabetesTypeEffect through restartEffect under the key "set_diabetestype", so the save
 * happens in an effect rather than during reduction. Every other action passes the previous state
 * straight through, which lets this reducer be chained with others that see the same actions.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

class DiabetesTypePickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val model: SettingsTherapyPageViewModel
) : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(
        reducerScope: ReductionScope<Action, Action, State, ExternalEffect>
    ): SettingsTherapyPageViewModel.State =
        if (reducerScope.action !is Action.DiabetesTypePicked) {
            reducerScope.previousState
        } else {
            // Forking with the same action and state gives the effect its own scope, and it is
            // this forked scope that setDiabetesTypeEffect receives.
            val reductionScope = reducerScope.fork(reducerScope.action, reducerScope.previousState)
            reductionScope.restartEffect("set_diabetestype") {
                setDiabetesTypeEffect(dispatcherProvider, model, reductionScope)
            }
            reductionScope.previousState
        }
}
