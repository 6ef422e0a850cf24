/*
 * Wraps each calculation state emitted upstream in an UpdateCalculationState action and forwards
 * it, cast to T?, to the wrapped downstream collector.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.statistics.StatisticsCalculator
import kotlinx.coroutines.flow.FlowCollector

class CalculationStateMapCollector<T : Any>(private val collector: FlowCollector<T?>) : FlowCollector<StatisticsCalculator.CalculationState> {
    override suspend fun emit(value: StatisticsCalculator.CalculationState): Unit = collector.emit(StatisticsViewModel.Action.UpdateCalculationState(value) as T?)
}
