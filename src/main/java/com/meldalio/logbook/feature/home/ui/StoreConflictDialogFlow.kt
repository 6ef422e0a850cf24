/*
 * Adapts an upstream flow into a flow of home view model actions by routing every upstream value
 * through StoreConflictDialogCollector.
 */
package com.meldalio.logbook.feature.home.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Store Conflict Dialog Flow. */
public class StoreConflictDialogFlow<out T>(
    private val upstream: Flow<T>,
) : Flow<HomeViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<HomeViewModel.Action>) {
        // Each call collects upstream anew, with a fresh wrapping collector.
        upstream.collect(StoreConflictDialogCollector(collector))
    }
}
