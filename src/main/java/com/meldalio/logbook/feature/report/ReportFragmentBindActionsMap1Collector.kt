/*
 * Reads fragment.viewModel.state.value when each upstream value arrives and passes that snapshot
 * downstream, so the emitted state is whatever is current then, not the triggering value.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.feature.report.fragment.ReportViewModel
import com.meldalio.architecture.viewmodel.android.state
import kotlinx.coroutines.flow.FlowCollector

class ReportFragmentBindActionsMap1Collector(
    private val downstream: FlowCollector<ReportViewModel.State>,
    private val fragment: ReportFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(fragment.viewModel.state.value)
    }
}
