/*
 * Feeds a collector with the repository's updates for one entry, or with nothing when there is no
 * entry.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun LogEntryDetailViewModel.emitEntryUpdates(
    collector: FlowCollector<ReadonlyEntry?>,
    entry: ReadonlyEntry?,
) {
    // A null entry falls back to emptyFlow, so emitAll below returns at once without emitting.
    val entryFlow = entry?.let {
        readonlyEntryRepo.observeEntryWhileUnchanged(entry)
    } ?: emptyFlow()
    collector.emitAll(entryFlow)
}
