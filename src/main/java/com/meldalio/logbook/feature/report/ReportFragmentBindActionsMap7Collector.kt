/*
 * Wraps each incoming LocalDate in a WithNewUntil custom span action and emits it downstream; a
 * null or non-LocalDate value fails the cast and aborts collection with an exception.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.logbook.feature.report.fragment.ReportViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class ReportFragmentBindActionsMap7Collector(
    private val downstream: FlowCollector<ReportViewModel.Action>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            ReportViewModel.Action.PickCustomTimeSpan.WithNewUntil(
                value as LocalDate
            )
        )
    }
}
