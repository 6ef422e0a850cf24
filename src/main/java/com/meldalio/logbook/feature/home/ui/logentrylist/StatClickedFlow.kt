/*
 * Each collect call re-collects the source through a fresh StatClickedCollector, so downstream
 * sees only stat-click events.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatClickedFlow(private val source: Flow<*>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(StatClickedCollector(collector))
    }
}
