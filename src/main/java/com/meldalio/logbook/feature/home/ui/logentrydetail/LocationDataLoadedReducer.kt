/*
 * Reduces a LocationDataLoaded action by swapping the loaded location value into the displayed
 * detail values.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.Action
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State

internal class LocationDataLoadedReducer : (ReductionScope<Action, Action, State, DeleteLogEntryUseCase.ExternalEffect>) -> State {
    override fun invoke(scope: ReductionScope<Action, Action, State, DeleteLogEntryUseCase.ExternalEffect>): State {
        if (scope.action is Action.LocationDataLoaded) {
            with(scope.fork(scope.action, scope.previousState)) {
                // Only logEntryDetailValues changes; the list keeps its size and order.
                return previousState.copy(
                    logEntryDetailValues = previousState.logEntryDetailValues
                        .map {
                            // Each DateAndPlace item is replaced, and any other item is kept as
                            // is: for example, [DateAndPlace(old), X] becomes [loaded value, X]. A
                            // list with no DateAndPlace item, or an empty list, comes out with the
                            // same contents.
                            when (it) {
                                is LogEntryDetailValue.DateAndPlace -> action.locationLogEntryDetailValue
                                else -> it
                            }
                        },
                )
            }
        } else {
            // Other actions leave the state untouched.
            return scope.previousState
        }
    }
}
