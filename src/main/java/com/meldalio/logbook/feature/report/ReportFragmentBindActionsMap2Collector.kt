/*
 * Wraps each upstream value in a PickFormat action; a null value or one that is not a
 * LogbookReportFormat makes the cast throw and ends collection.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.feature.report.fragment.ReportViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReportFragmentBindActionsMap2Collector(
    private val downstream: FlowCollector<ReportViewModel.Action>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(ReportViewModel.Action.PickFormat(value as ReportFormat.LogbookReportFormat))
    }
}
