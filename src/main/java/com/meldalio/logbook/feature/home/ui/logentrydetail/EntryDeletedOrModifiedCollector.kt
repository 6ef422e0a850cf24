/*
 * Turns every emitted entry into the single Action.EntryDeletedOrModified signal for a downstream
 * collector.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

internal class EntryDeletedOrModifiedCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<ReadonlyEntry> {
    override suspend fun emit(value: ReadonlyEntry) {
        // The entry's contents are ignored, so every emission maps to this same action value
        // whatever it carries.
        val action = Action.EntryDeletedOrModified
        downstream.emit(action as T)
    }
}
