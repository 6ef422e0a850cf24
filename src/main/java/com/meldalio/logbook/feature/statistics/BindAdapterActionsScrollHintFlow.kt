/*
 * Turns an untyped upstream flow into a flow of view-model actions by collecting it through
 * BindAdapterActionsScrollHintCollector, once per collect call.
 */
package com.meldalio.logbook.feature.statistics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterActionsScrollHintFlow(private val upstream: Flow<Any?>) :
    Flow<StatisticsViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<StatisticsViewModel.Action>) {
        upstream.collect(BindAdapterActionsScrollHintCollector(collector = collector))
    }
}
