/*
 * Turns a flow of report states into report actions by handing each state, along with the
 * fragment, to BindActionsMapNotNull1Collector.
 */
package com.meldalio.logbook.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// bindActions
class BindActionsMapNotNull1(
    private val upstream: Flow<ReportViewModel.State>,
    private val fragment: ReportFragment,
) : Flow<ReportViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<ReportViewModel.Action>) {
        // Each collect call builds a new collector, so separate collections share only the
        // fragment.
        upstream.collect(BindActionsMapNotNull1Collector(collector, fragment))
    }
}
