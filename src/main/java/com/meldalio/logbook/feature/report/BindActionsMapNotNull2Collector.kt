/*
 * For each incoming date, calls the fragment's showSuspendingDatePicker with that date and
 * ReportTimeSpan.maximumFromLocalDate, then passes the result on.
 */
package com.meldalio.logbook.feature.report

import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class BindActionsMapNotNull2Collector(
    private val downstream: FlowCollector<LocalDate>,
    private val fragment: ReportFragment,
) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        // showSuspendingDatePicker is a member extension of ReportFragment, called on the fragment itself
        val result = with(fragment) {
            fragment.showSuspendingDatePicker(
                value,
                ReportTimeSpan.maximumFromLocalDate
            )
        }
        // A null picker result is not forwarded, so downstream only ever receives actual dates.
        if (result != null) {
            downstream.emit(result)
        }
    }
}
