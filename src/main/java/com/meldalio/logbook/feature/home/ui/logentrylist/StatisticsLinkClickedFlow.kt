/*
 * Each collect call re-collects the source through a fresh StatisticsLinkClickedCollector, leaving
 * only statistics-link click events downstream.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatisticsLinkClickedFlow(private val source: Flow<*>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(StatisticsLinkClickedCollector(collector))
    }
}
