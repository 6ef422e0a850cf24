/*
 * Maps each source value to a PickFormat action, giving each collect call a new collector; no
 * fragment is needed because the action depends on the value alone.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.feature.report.fragment.ReportViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFragmentBindActionsMap2(
    private val source: Flow<Any?>,
) : Flow<ReportViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<ReportViewModel.Action>) {
        source.collect(
            ReportFragmentBindActionsMap2Collector(collector)
        )
    }
}
