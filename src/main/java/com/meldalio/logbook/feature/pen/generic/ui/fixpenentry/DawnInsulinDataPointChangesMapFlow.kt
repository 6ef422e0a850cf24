/*
 * Turns a stream of clusters into a stream of actions. Each upstream value, null included, is
 * dropped and replaced by one DataPointModifiedOrDeleted action, so collectors learn only that
 * something changed. Every collect call collects the upstream flow anew.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DawnInsulinDataPointChangesMapFlow(
    private val unsafeTransform: Flow<DataPointCluster?>,
) : Flow<FixPenEntryViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<FixPenEntryViewModel.Action>) {
        // Every upstream emission is reported as a modification or deletion.
        unsafeTransform.collect { _ ->
            collector.emit(FixPenEntryViewModel.Action.DataPointModifiedOrDeleted)
        }
    }
}
