/*
 * Stores the loaded list items, clears loading, and fires the reset-position effect when one was
 * requested.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.singleEffect

class ListElementsUpdatedReducer : ReducerFunction<LogEntryListViewModel.State, LogEntryListViewModel.Action> by({
    next<LogEntryListViewModel.Action.ListElementsUpdated>().reduce {
        // The flag is checked before the copy below clears it, so each request yields one reset.
        if (previousState.resetPositionOnNextLoad) {
            singleEffect("resetPosition", resetPositionEffect())
        }
        previousState.copy(
            listItems = action.listItems,
            resetPositionOnNextLoad = false,
            isLoading = false,
        )
    }
})
