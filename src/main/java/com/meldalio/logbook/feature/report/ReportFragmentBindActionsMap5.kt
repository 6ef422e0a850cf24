/*
 * Turns each source value into a custom time span action with a new start date, creating a new
 * collector for each collect call and needing no fragment.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.feature.report.fragment.ReportViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFragmentBindActionsMap5(
    private val source: Flow<Any?>,
) : Flow<ReportViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<ReportViewModel.Action>) {
        source.collect(
            ReportFragmentBindActionsMap5Collector(collector)
        )
    }
}
