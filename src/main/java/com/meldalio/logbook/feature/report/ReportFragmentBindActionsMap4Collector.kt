/*
 * Ignores the upstream value and emits the start date of the view model's current time span, read
 * at the moment each value arrives.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.architecture.viewmodel.android.state
import kotlinx.coroutines.flow.FlowCollector

class ReportFragmentBindActionsMap4Collector(
    private val downstream: FlowCollector<java.time.LocalDate>,
    private val fragment: ReportFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(fragment.viewModel.state.value.timeSpan.from)
    }
}
