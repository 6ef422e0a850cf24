/*
 * Turns each reselection signal into a ScrollToTop action and emits it to the downstream action
 * collector.
 */
package com.meldalio.logbook.feature.report.cgm

import kotlinx.coroutines.flow.FlowCollector

internal class ReselectedScrollCollector(
    private val collector: FlowCollector<CgmReportViewModel.Action>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) =
        collector.emit(CgmReportViewModel.Action.ScrollToTop)
}
