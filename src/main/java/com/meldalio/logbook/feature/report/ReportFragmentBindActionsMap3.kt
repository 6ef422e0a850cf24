/*
 * Turns checked ids from the source flow into time span actions, giving each collect call a new
 * collector that holds the fragment for id lookups.
 */
package com.meldalio.logbook.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFragmentBindActionsMap3(
    private val source: Flow<Any?>,
    private val fragment: ReportFragment,
) : Flow<ReportViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<ReportViewModel.Action>) {
        source.collect(
            ReportFragmentBindActionsMap3Collector(collector, fragment)
        )
    }
}
