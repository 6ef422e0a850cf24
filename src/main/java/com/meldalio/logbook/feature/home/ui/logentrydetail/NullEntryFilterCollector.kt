/*
 * Forwards only null entries to a downstream collector and drops every non-null entry.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import kotlinx.coroutines.flow.FlowCollector

internal class NullEntryFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<ReadonlyEntry?> {
    override suspend fun emit(value: ReadonlyEntry?) {
        // A non-null value falls through this check, so nothing is emitted for it.
        if (value == null) {
            downstream.emit(null as T)
        }
    }
}
