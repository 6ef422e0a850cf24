/*
 * Exposes the estimated HbA1c result both as a stream and as a one-off read.
 */
package com.meldalio.logbook.estimatedhba1c

import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C.Result
import kotlinx.coroutines.flow.Flow

interface LogEntryEstimatedHbA1CProvider {
    fun estimatedHbA1C(): Flow<Result>
    fun getEstimatedHbA1C(): Result
}
