/*
 * Filters an untyped event stream. It passes only StatisticsAdapterEvent.HeaderToggled values to
 * the wrapped collector and silently drops every other value, null included.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterActionsHeaderToggledCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is StatisticsAdapterEvent.HeaderToggled) {
            collector.emit(value = value as T)
        }
    }
}
