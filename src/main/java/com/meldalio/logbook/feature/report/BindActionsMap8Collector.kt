/*
 * Maps every Unit element from upstream to ReportViewModel.Action.Export and forwards it
 * downstream, so each trigger yields exactly one export action.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.feature.report.fragment.ReportViewModel
import kotlinx.coroutines.flow.FlowCollector

class BindActionsMap8Collector(private val downstream: FlowCollector<ReportViewModel.Action>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        downstream.emit(ReportViewModel.Action.Export)
    }
}
