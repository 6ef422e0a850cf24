/*
 * Reacts to Action.CgmSensorPicked by starting SetCgmSensorEffect with the picked sensor, the
 * dispatcher provider and the view model under the id set_cgmsensor, and returns the page state as
 * it was.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.Action
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.State

internal class CgmSensorPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsGeneralPageViewModel,
) : (ReductionScope) -> State {

    override fun invoke(reducer: ReductionScope): State {
        if (reducer.action is Action.CgmSensorPicked) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            val cgmSensor = (scope.action as Action.CgmSensorPicked).cgmSensor
            // This id differs from the ids used by every other reducer in this package, so this
            // effect is never registered under another setting's id.
            scope.restartEffect(
                id = "set_cgmsensor",
                effect = SetCgmSensorEffect(dispatcherProvider, viewModel, cgmSensor)
            )
            return scope.previousState
        }

        // Actions of any other type leave the state untouched.
        return reducer.previousState
    }
}
