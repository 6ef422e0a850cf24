package com.meldalio.cgm.common.timeinrange

import kotlinx.coroutines.flow.Flow

/**
 * One result is emitted per recalculation for the given window.
 */
interface TimeInRangeCalculator {
    /**
     * Returns a flow of time in range calculations.
     */
    fun timeInRangeFlow(window: TimeInRangeWindow): Flow<TimeInRangeCalculationResult>
}
