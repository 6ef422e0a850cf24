/*
 * Handles GenderPicked by pulling the gender out of the action and starting setGenderEffect with
 * it under the key "set_gender". Unlike the reducers that hand the effect the forked scope, this
 * one passes only the extracted value. The state is returned unchanged.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class GenderPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        return if (reducer.action is Action.GenderPicked) {
            val forkedReducer = reducer.fork(action = reducer.action, state = reducer.previousState)

            // The cast is needed because the fork's action is not smart-cast; it holds since the
            // fork received the action that passed the check above.
            val gender = (forkedReducer.action as Action.GenderPicked).gender

            forkedReducer.restartEffect(
                "set_gender",
                setGenderEffect(
                    dispatcherProvider,
                    viewModel,
                    gender
                )
            )

            forkedReducer.previousState
        } else {
            reducer.previousState
        }
    }
}
