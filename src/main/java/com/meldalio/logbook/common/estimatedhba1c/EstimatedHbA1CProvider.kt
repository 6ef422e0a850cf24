/*
 * Offers the estimated HbA1c result as a current value and as a Flow.
 */
package com.meldalio.logbook.common.estimatedhba1c

import kotlinx.coroutines.flow.Flow

interface EstimatedHbA1CProvider {
    val estimatedHbA1C: EstimatedHbA1C.Result
    fun estimatedHbA1C(): Flow<EstimatedHbA1C.Result>
}
