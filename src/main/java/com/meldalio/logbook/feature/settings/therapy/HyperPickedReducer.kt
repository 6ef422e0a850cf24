/*
 * Handles HyperPicked but starts setHyperEffect only when the action says the user changed the
 * value. A pick with valueChangedByUser false leaves both state and effects as they were, so a
 * value set without the user does not start the effect.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class HyperPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        return if (reducer.action is Action.HyperPicked) {
            val forkedReducer = reducer.fork(action = reducer.action, state = reducer.previousState)

            val hyper = (forkedReducer.action as Action.HyperPicked).hyper

            // Example: HyperPicked with valueChangedByUser true starts "set_hyper" with the picked
            // hyper; the same action with false returns the previous state and starts nothing.
            if ((forkedReducer.action as Action.HyperPicked).valueChangedByUser) {
                forkedReducer.restartEffect(
                    "set_hyper",
                    setHyperEffect(
                        dispatcherProvider,
                        viewModel,
                        hyper,
                    )
                )
            }

            forkedReducer.previousState

        } else {
            reducer.previousState
        }
    }
}
