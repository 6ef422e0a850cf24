/*
 * Holds the estimated-HbA1c thresholds and result types. A Result is either InProgress, carrying
 * entry and valid-day counts, or Valid, carrying the HbA1c and the days it covers.
 */
package com.meldalio.logbook.common.estimatedhba1c

import com.meldalio.logbook.common.measurement.hba1c.HbA1c

import java.time.Duration

object EstimatedHbA1C {
    const val MINIMUM_VALID_DAYS: Int = 4
    const val MAXIMUM_DAYS_CONSIDERED: Long = 90
    const val MINIMUM_NUMBER_OF_ENTRIES: Int = 21

    /**
     * Same 90-day window as MAXIMUM_DAYS_CONSIDERED, as a Duration for time arithmetic.
     */
    val MAXIMUM_CONSIDERED: Duration = Duration.ofDays(MAXIMUM_DAYS_CONSIDERED)

    data class Progress(val numberOfEntries: Int, val numberOfValidDays: Int)

    /**
     * The estimated HbA1C.
     */
    sealed class Result {

        data class InProgress(val progress: Progress) : Result()

        data class Valid(
            val estimatedHbA1C: HbA1c,
            val consideredDays: Int
        ) : Result()
    }
}
