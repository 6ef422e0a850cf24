/*
 * Swaps the toggled header into the list by matching id and queues a tracking effect.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.queuedEffect

class HeaderToggledReducer : ReducerFunction<LogEntryListViewModel.State, LogEntryListViewModel.Action> by({
    next<LogEntryListViewModel.Action.HeaderToggled>().reduce {
        queuedEffect("track", trackEffect())

        // Item order is kept; if no id matches, the list content is unchanged, and every item
        // sharing the id is replaced.
        previousState.copy(
            listItems = previousState.listItems.map { item ->
                if (item.id == action.changedItem.id) {
                    action.changedItem
                } else {
                    item
                }
            },
        )
    }
})
