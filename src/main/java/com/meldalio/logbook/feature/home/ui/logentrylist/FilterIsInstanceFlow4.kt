/*
 * On each collect call, re-collects the source and routes every value through a new
 * FilterIsInstanceCollector4 that wraps the downstream collector.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow4(private val source: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilterIsInstanceCollector4(collector))
    }
}
