/*
 * Adapts a flow of nullable entries into a flow of T that carries only the null emissions.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class NullEntryFilterFlow<T>(
    private val upstream: Flow<ReadonlyEntry?>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call wraps the caller's collector in a new NullEntryFilterCollector.
        upstream.collect(NullEntryFilterCollector<T>(collector))
    }
}
