/*
 * Exposes a flow of edit-entry results as a flow of OnEditEntryResult actions; each collect starts
 * a fresh collection of the source.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditEntryResultMappingFlow(
    private val source: Flow<EditEntryResult>
) : Flow<Action.OnEditEntryResult> {
    override suspend fun collect(
        collector: FlowCollector<Action.OnEditEntryResult>
    ) {
        // Mapping happens inline, so a slow downstream suspends the source.
        source.collect(EditEntryResultMappingCollector(collector))
    }
}
