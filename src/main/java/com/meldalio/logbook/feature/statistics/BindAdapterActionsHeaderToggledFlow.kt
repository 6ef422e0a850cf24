/*
 * Exposes an untyped upstream flow as a flow of HeaderToggled events. Each collect call collects
 * upstream anew through a BindAdapterActionsHeaderToggledCollector, which drops all other values.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterActionsHeaderToggledFlow(private val upstream: Flow<Any?>) :
    Flow<StatisticsAdapterEvent.HeaderToggled> {
    override suspend fun collect(collector: FlowCollector<StatisticsAdapterEvent.HeaderToggled>) {
        upstream.collect(BindAdapterActionsHeaderToggledCollector(collector = collector))
    }
}
