/*
 * Maps each source value to a LocalDate, giving each collect call a new collector bound to the
 * fragment, which supplies the date from view model state.
 */
package com.meldalio.logbook.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportFragmentBindActionsMap4(
    private val source: Flow<Any?>,
    private val fragment: ReportFragment,
) : Flow<java.time.LocalDate> {
    override suspend fun collect(collector: FlowCollector<java.time.LocalDate>) {
        source.collect(
            ReportFragmentBindActionsMap4Collector(collector, fragment)
        )
    }
}
