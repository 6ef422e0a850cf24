/*
 * Adapts the destination-reselected flow into an action flow. Upstream is collected only when this
 * flow is collected, and ReselectedScrollCollector maps every emission.
 */
package com.meldalio.logbook.feature.report.cgm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReselectedScrollFlow(
    private val upstream: Flow<Unit>,
) : Flow<CgmReportViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<CgmReportViewModel.Action>) =
        upstream.collect(ReselectedScrollCollector(collector))
}
