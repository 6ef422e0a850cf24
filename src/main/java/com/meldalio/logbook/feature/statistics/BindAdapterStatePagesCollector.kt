/*
 * Forwards only the statsPeriodPages list of each view-model State to the wrapped collector, so
 * downstream sees one list per state emission.
 */
package com.meldalio.logbook.feature.statistics

import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterStatePagesCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<StatisticsViewModel.State> {
    override suspend fun emit(value: StatisticsViewModel.State) {
        val statsPeriodPages = value.statsPeriodPages
        collector.emit(value = statsPeriodPages as T)
    }
}
