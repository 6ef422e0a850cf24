/*
 * Handles InsulinTherapyTypePicked by starting setInsulinTherapyTypeEffect under
 * "set_insulintherapytype", passing the forked scope that carries the action. The matched action
 * and every other action alike return the previous state, so this reducer changes no state
 * directly.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class InsulinTherapyTypePickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        return if (reducer.action is Action.InsulinTherapyTypePicked) {
            val forkedReducer = reducer.fork(action = reducer.action, state = reducer.previousState)

            // None of the other reducers here uses this key, so this effect is kept apart from the
            // body and unit settings.
            forkedReducer.restartEffect(
                "set_insulintherapytype",
                setInsulinTherapyTypeEffect(
                    dispatcherProvider,
                    viewModel,
                    forkedReducer
                )
            )

            forkedReducer.previousState

        } else {
            reducer.previousState
        }
    }
}
