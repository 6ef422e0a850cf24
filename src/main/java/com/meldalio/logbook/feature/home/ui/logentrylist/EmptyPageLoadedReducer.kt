/*
 * Clears resetPositionOnNextLoad when an empty page loads, so a later ListElementsUpdated won't
 * fire the reset-position effect.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

class EmptyPageLoadedReducer : ReducerFunction<LogEntryListViewModel.State, LogEntryListViewModel.Action> by({
    next<LogEntryListViewModel.Action.EmptyPageLoaded>().reduce {
        previousState.copy(
            resetPositionOnNextLoad = false,
        )
    }
})
