/*
 * Reacts to BodyHeightPicked by forking the scope with the same action and prior state, then
 * starting setBodyHeightEffect under "set_bodyheight", the key shared with
 * BodyHeightDeletedReducer. The state itself is returned unchanged.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class BodyHeightPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        return if (reducer.action is Action.BodyHeightPicked) {
            val forkedReducer = reducer.fork(action = reducer.action, state = reducer.previousState)

            forkedReducer.restartEffect(
                "set_bodyheight",
                setBodyHeightEffect(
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
