/*
 * Replaces each value from the source flow with the view model's current state, ignoring the value
 * itself; each collect call wraps the given collector in a new mapping collector.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.feature.report.fragment.ReportViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFragmentBindActionsMap1(
    private val source: Flow<Any?>,
    private val fragment: ReportFragment,
) : Flow<ReportViewModel.State> {
    override suspend fun collect(collector: FlowCollector<ReportViewModel.State>) {
        source.collect(
            ReportFragmentBindActionsMap1Collector(collector, fragment)
        )
    }
}
