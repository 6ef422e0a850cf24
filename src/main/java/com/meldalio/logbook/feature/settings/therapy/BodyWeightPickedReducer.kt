/*
 * Handles BodyWeightPicked with the same steps as the other picked reducers, written as one
 * expression: fork the scope with the action and prior state, start setBodyWeightEffect under
 * "set_bodyweight" inside also, then read previousState from the fork. State never changes here;
 * only the effect can act.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class BodyWeightPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        // also returns the forked scope itself, so the chain ends on its previousState, which
        // equals reducer.previousState; every other action falls to the else branch unchanged.
        return when (reducer.action) {
            is Action.BodyWeightPicked ->
                reducer
                    .fork(
                        action = reducer.action,
                        state = reducer.previousState
                    )
                    .also { forkedReducer ->
                        forkedReducer.restartEffect(
                            "set_bodyweight",
                            setBodyWeightEffect(
                                dispatcherProvider,
                                viewModel,
                                forkedReducer
                            )
                        )
                    }
                    .previousState
            else -> reducer.previousState
        }
    }
}
