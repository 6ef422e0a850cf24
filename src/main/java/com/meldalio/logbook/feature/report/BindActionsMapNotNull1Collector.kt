/*
 * For each report state, shows the fragment's single-choice format dialog using the state's
 * format, pro flag and pump pairing, and forwards the returned action.
 */
package com.meldalio.logbook.feature.report

import kotlinx.coroutines.flow.FlowCollector

// bindActions
class BindActionsMapNotNull1Collector(
    private val downstream: FlowCollector<ReportViewModel.Action>,
    private val fragment: ReportFragment,
) : FlowCollector<ReportViewModel.State> {
    override suspend fun emit(value: ReportViewModel.State) {
        val format = value.format
        val isPro = value.isPro
        val hasPumpPaired = value.hasPumpPaired
        val result = fragment.showSingleChoiceReportFormatDialog(
            format,
            isPro,
            hasPumpPaired
        )
        // A null dialog result is dropped, so only non-null actions reach downstream.
        if (result != null) {
            downstream.emit(result)
        }
    }
}
