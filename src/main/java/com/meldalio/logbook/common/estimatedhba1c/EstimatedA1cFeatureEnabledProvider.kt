/*
 * Reports whether estimated A1c is enabled, both as a flow and as a snapshot.
 */
package com.meldalio.logbook.common.estimatedhba1c

import kotlinx.coroutines.flow.Flow

interface EstimatedA1cFeatureEnabledProvider {
    fun enabledFlow(): Flow<Boolean>
    fun isEnabled(): Boolean
}
