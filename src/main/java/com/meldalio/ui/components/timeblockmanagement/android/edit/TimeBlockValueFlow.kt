/*
 * Cold flow that maps each edit-screen state to its time block value; every collection starts a
 * fresh upstream collection.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimeBlockValueFlow(
    private val upstream: Flow<EditTimeBlockViewModel.State<*>>
): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TimeBlockValueFlowCollector(collector))
    }
}
