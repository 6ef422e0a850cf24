package com.meldalio.logbook.common.statistics

import kotlinx.coroutines.flow.StateFlow
import java.time.ZoneId
import java.time.ZonedDateTime

interface StatisticsCalculator {
    /**
     * Lets observers tell whether a calculation is running.
     */
    enum class CalculationState { IDLE, BUSY }

    /**
     * Indicates the current calculation state.
     */
    val state: StateFlow<CalculationState>

    /**
     * Launches the calculation for the given day and waits for its execution.
     */
    suspend fun recalculateDay(day: ZonedDateTime)

    /**
     * Launches the calculation for the given day without waiting for it.
     */
    fun recalculateDirtyDay(day: ZonedDateTime)

    /**
     * Suspends until all statistics have been recalculated.
     */
    suspend fun recalculateAll()

    companion object {
        // Statistics are always computed in UTC, so day boundaries ignore the device zone.
        fun zoneId(): ZoneId = ZoneId.of("UTC")
    }
}
