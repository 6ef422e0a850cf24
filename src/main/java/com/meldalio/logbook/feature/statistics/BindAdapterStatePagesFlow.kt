/*
 * Projects a flow of view-model State into a flow of StatsPeriodPage lists. Each collect call
 * collects upstream once through BindAdapterStatePagesCollector and emits one list per state.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.statsperiod.StatsPeriodPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterStatePagesFlow(private val upstream: Flow<StatisticsViewModel.State>) :
    Flow<List<StatsPeriodPage>> {
    override suspend fun collect(collector: FlowCollector<List<StatsPeriodPage>>) {
        upstream.collect(BindAdapterStatePagesCollector(collector = collector))
    }
}
