/*
 * Each collect call re-collects the source through a fresh StatisticsTileClickedCollector, leaving
 * only statistics-tile click events downstream.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatisticsTileClickedFlow(private val source: Flow<*>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(StatisticsTileClickedCollector(collector))
    }
}
