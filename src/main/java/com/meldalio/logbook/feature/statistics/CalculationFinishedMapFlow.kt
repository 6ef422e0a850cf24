/*
 * Keeps the previous state in the prev holder, which lives outside this flow, and emits it beside
 * each new upstream state.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.statistics.StatisticsCalculator.CalculationState
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Pairs each state with the one seen before it.
class CalculationFinishedMapFlow(
    private val unsafeTransform: Flow<CalculationState>,
    private val prev: Ref.ObjectRef<CalculationState?>
) : Flow<Pair<CalculationState?, CalculationState>> {

    override suspend fun collect(collector: FlowCollector<Pair<CalculationState?, CalculationState>>) {
        unsafeTransform.collect { current ->
            val pair = prev.element to current
            // prev is set before emitting, so with prev at null the states BUSY then IDLE yield
            // (null, BUSY) then (BUSY, IDLE); a later collect resumes from the last state seen.
            prev.element = current
            collector.emit(pair)
        }
    }
}
