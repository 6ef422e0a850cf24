package com.meldalio.logbook.common.statistics

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow

interface HistoricalStatsRepository {
    /**
     * As a StateFlow it always holds a value, so new collectors get the current calculating state
     * immediately.
     */
    val calculatingState: StateFlow<HistoricalStatsCalculatingState>

    /**
     * Marks the day that the [day] belongs to as dirty, so that it will be recalculated
     * by a subsequent call to [recalculateDirtyDays].
     */
    fun addDirtyDay(day: ZonedDateTime)

    /**
     * Recalculates all dirty days.
     */
    fun recalculateDirtyDays()

    /**
     * Recalculates all days.
     */
    fun recalculateAll()
}
