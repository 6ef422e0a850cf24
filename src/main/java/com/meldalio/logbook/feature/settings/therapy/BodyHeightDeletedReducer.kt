/*
 * Reacts to a BodyHeightDeleted action by starting the delete-body-height effect and leaves the
 * page state as it was. The effect runs under the key "set_bodyheight", which
 * BodyHeightPickedReducer also uses, so a deletion and a pick share one effect key.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class BodyHeightDeletedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        return if (reducer.action is Action.BodyHeightDeleted) {
            val forkedReducer = reducer.fork(action = reducer.action, state = reducer.previousState)

            forkedReducer.restartEffect(
                "set_bodyheight",
                deleteBodyHeightEffect(
                    dispatcherProvider,
                    viewModel
                )
            )

            // The state is returned untouched; any visible change has to come from the effect.
            forkedReducer.previousState

        } else {
            reducer.previousState
        }
    }
}
