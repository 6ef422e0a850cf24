/*
 * Wraps a downstream collector so each incoming edit-entry result reaches it inside an
 * OnEditEntryResult action.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

class EditEntryResultMappingCollector<T>(
    private val downstream: FlowCollector<Action.OnEditEntryResult>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an EditEntryResult throws ClassCastException, which ends the
        // collection.
        downstream.emit(Action.OnEditEntryResult(value as EditEntryResult))
    }
}
