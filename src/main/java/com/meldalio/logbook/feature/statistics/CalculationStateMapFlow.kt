/*
 * Turns a calculation-state flow into a flow of T?, wrapping the downstream collector in a new
 * CalculationStateMapCollector on each collect call.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.statistics.StatisticsCalculator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalculationStateMapFlow<T : Any>(private val flow: Flow<StatisticsCalculator.CalculationState>) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>): Unit = flow.collect(CalculationStateMapCollector(collector))
}
