/*
 * Handles YearOfDiagnosisDeleted by starting clearYearOfDiagnosisEffect under
 * "set_yearofdiagnosis", the key YearOfDiagnosisPickedReducer also uses, so clearing and setting
 * the year share one effect key. The previous state is returned unchanged.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class YearOfDiagnosisDeletedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        return if (reducer.action is Action.YearOfDiagnosisDeleted) {
            val forkedReducer = reducer.fork(action = reducer.action, state = reducer.previousState)

            // The effect receives only the dispatcher provider and view model, nothing from the
            // action.
            forkedReducer.restartEffect(
                "set_yearofdiagnosis",
                clearYearOfDiagnosisEffect(
                    dispatcherProvider,
                    viewModel,
                )
            )

            forkedReducer.previousState
        } else {
            reducer.previousState
        }
    }
}
