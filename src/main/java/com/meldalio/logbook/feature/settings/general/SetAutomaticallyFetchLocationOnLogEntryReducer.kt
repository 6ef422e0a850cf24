/*
 * Handles Action.SetAutomaticallyFetchLocationOnLogEntry by reading its automaticallyFetchLocation
 * value and starting SetAutomaticallyFetchLocationEffect with it under the id
 * set_automaticallyfetchlocation, keeping the page state as it was.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.Action
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.State

internal class SetAutomaticallyFetchLocationOnLogEntryReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsGeneralPageViewModel,
) : (ReductionScope) -> State {

    override fun invoke(reducer: ReductionScope): State {
        if (reducer.action is Action.SetAutomaticallyFetchLocationOnLogEntry) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // The value is read from scope.action, which needs a cast because only reducer.action
            // was type-checked.
            val automaticallyFetchLocation =
                (scope.action as Action.SetAutomaticallyFetchLocationOnLogEntry).automaticallyFetchLocation
            scope.restartEffect(
                id = "set_automaticallyfetchlocation",
                effect = SetAutomaticallyFetchLocationEffect(dispatcherProvider, viewModel, automaticallyFetchLocation)
            )
            // No state field is written here; the setting is only passed on to the effect.
            return scope.previousState
        }

        return reducer.previousState
    }
}
