/*
 * Handles BodyWeightUnitPicked by starting setBodyWeightUnitEffect under "set_bodyweightunit", a
 * key separate from "set_bodyweight", so a unit change and a weight change each have their own
 * effect. The reducer returns the prior state in both branches.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class BodyWeightUnitPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        return if (reducer.action is Action.BodyWeightUnitPicked) {
            val forkedReducer = reducer.fork(action = reducer.action, state = reducer.previousState)

            // The effect receives the forked scope, which carries the BodyWeightUnitPicked action.
            forkedReducer.restartEffect(
                "set_bodyweightunit",
                setBodyWeightUnitEffect(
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
