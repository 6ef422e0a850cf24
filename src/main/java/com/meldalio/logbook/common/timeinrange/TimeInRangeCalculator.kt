/*
 * Exposes time-in-range results as a flow for a chosen window length.
 */
package com.meldalio.logbook.common.timeinrange

import kotlinx.coroutines.flow.Flow

interface TimeInRangeCalculator {

    fun timeInRangeFlow(window: TimeInRangeWindow): Flow<TimeInRangeCalculationResult>
}
