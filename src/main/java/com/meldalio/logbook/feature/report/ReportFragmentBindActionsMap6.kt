/*
 * Maps each source value to a LocalDate, giving each collect call a new collector bound to the
 * fragment, which reads the span's end date from state.
 */
package com.meldalio.logbook.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFragmentBindActionsMap6(
    private val source: Flow<Any?>,
    private val fragment: ReportFragment,
) : Flow<java.time.LocalDate> {
    override suspend fun collect(collector: FlowCollector<java.time.LocalDate>) {
        source.collect(
            ReportFragmentBindActionsMap6Collector(collector, fragment)
        )
    }
}
