/*
 * Wraps an upstream flow; every collect runs a fresh filtering collector that lets only true
 * Boolean values reach the given collector.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FixPenEntryFragmentBindActionsFilter2<T>(
    private val upstream: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FixPenEntryFragmentBindActionsFilter2Collector(collector))
    }
}
