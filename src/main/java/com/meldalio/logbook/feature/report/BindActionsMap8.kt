/*
 * Turns a Unit flow into a flow of report actions by collecting the upstream through
 * BindActionsMap8Collector, which maps each element to an action.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.feature.report.fragment.ReportViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindActionsMap8(private val upstream: Flow<Unit>) : Flow<ReportViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<ReportViewModel.Action>) {
        upstream.collect(BindActionsMap8Collector(collector))
    }
}
