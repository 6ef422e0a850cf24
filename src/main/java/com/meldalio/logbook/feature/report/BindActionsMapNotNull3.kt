/*
 * Turns a flow of dates into picked dates. Each upstream date goes to
 * BindActionsMapNotNull3Collector, which opens a picker bounded by
 * ReportTimeSpan.maximumUntilLocalDate.
 */
package com.meldalio.logbook.feature.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class BindActionsMapNotNull3(
    private val upstream: Flow<LocalDate>,
    private val fragment: ReportFragment,
) : Flow<LocalDate> {
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        upstream.collect(
            BindActionsMapNotNull3Collector(
                collector,
                fragment
            )
        )
    }
}
