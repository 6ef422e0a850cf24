/*
 * Holds the estimate's thresholds and its two result shapes: a Valid estimate with its considered
 * day count, or InProgress counts toward the minimums.
 */
package com.meldalio.logbook.estimatedhba1c

import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import org.threeten.bp.Duration

object EstimatedHbA1C {

    @Suppress("ConstPropertyName")
    const val MINIMUM_NUMBER_OF_ENTRIES = 21
    /**
     * Reading the const declared below works because const values are inlined at compile time.
     */
    val MAXIMUM_CONSIDERED: Duration = Duration.ofDays(MAXIMUM_DAYS_CONSIDERED)
    const val MAXIMUM_DAYS_CONSIDERED = 90L
    const val MINIMUM_VALID_DAYS = 4

    sealed class Result {
        data class Valid(
            val estimatedHbA1C: HbA1c,
            val consideredDays: Int
        ) : Result()

        data class InProgress(
            val progress: Progress
        ) : Result()
    }

    data class Progress(
        val numberOfEntries: Int,
        val numberOfValidDays: Int
    )
}
