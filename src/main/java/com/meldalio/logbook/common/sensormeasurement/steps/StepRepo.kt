package com.meldalio.logbook.common.sensormeasurement.steps

import kotlinx.coroutines.flow.Flow
import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Every method keeps, per result list, only the measurements of the source with the highest single
 * step value.
 */
interface StepRepo {
    fun before(until: Instant): Flow<List<StepMeasurement>>
    fun between(from: Instant, until: Instant): Flow<List<StepMeasurement>>
    suspend fun getBetween(from: Instant, until: Instant): List<StepMeasurement>?

    /**
     * Returns step measurements grouped by a day key derived from each measurement's start
     * time, with the same source-deduplication logic applied per group as the other methods.
     * Callers supply [dateOf] to control day boundaries.
     */
    suspend fun getBetweenGrouped(
        from: Instant,
        until: Instant,
        dateOf: (ZonedDateTime) -> LocalDate,
    ): Map<LocalDate, List<StepMeasurement>>?
}
