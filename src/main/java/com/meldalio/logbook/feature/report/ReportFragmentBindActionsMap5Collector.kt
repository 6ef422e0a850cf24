/*
 * Wraps each incoming value, which must be a LocalDate, in a WithNewFrom custom span action; a
 * value of any other type or null fails the cast and ends collection with an exception.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.feature.report.fragment.ReportViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class ReportFragmentBindActionsMap5Collector(
    private val downstream: FlowCollector<ReportViewModel.Action>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            ReportViewModel.Action.PickCustomTimeSpan.WithNewFrom(
                value as LocalDate
            )
        )
    }
}
