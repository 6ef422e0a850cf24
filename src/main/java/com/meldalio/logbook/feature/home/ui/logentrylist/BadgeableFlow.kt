/*
 * Each collect call re-collects the source through a fresh BadgeableCollector, so downstream sees
 * only Badgeable values.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BadgeableFlow(private val source: Flow<*>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(BadgeableCollector(collector))
    }
}
