/*
 * Exposes an estimated HbA1C result as a current snapshot and as a Flow.
 */
package com.meldalio.logbook.common.estimatedhba1c

import kotlinx.coroutines.flow.Flow

public interface LogEntryEstimatedHbA1CProvider {
    public val estimatedHbA1C: EstimatedHbA1C.Result
    public fun estimatedHbA1C(): Flow<EstimatedHbA1C.Result>
}
