package com.meldalio.logbook.common.timeinrange

import kotlinx.coroutines.flow.Flow

/**
 * Exposes today's result as a stream of Empty or Percentage values.
 */
interface DailyTimeInRangeProvider {

    /**
     * Percent for todays Time-in-Range calculation
     */
    fun dailyTimeInRangeFlow(): Flow<DailyTimeInRangeResult>
}
