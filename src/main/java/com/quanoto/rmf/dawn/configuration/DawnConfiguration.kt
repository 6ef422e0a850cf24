/*
 * Immutable settings for sync period, granularity and pruning age, plus a per-source-type conflict
 * resolution map; construction fails unless every duration is strictly positive.
 */
package com.quanoto.rmf.dawn.configuration

import com.quanoto.rmf.dawn.datapoint.SourceType
import com.quanoto.rmf.dawn.persistence.conflictresolving.SourceBasedConflictResolution
import java.time.Duration

data class DawnConfiguration internal constructor(
    val syncPeriod: Duration = DEFAULT_SYNC_PERIOD,
    val syncPeriodGranularity: Duration = DEFAULT_SYNC_GRANULARITY,
    val pruningAge: Duration = DEFAULT_PRUNING_AGE,
    val sourceTypeResolutions: Map<SourceType, SourceBasedConflictResolution> = emptyMap()
) {
    /**
     * require throws IllegalArgumentException, so Duration.ZERO or a negative value such as
     * ofDays(-1) is rejected, and copy() runs this check too.
     */
    init {
        require(isPositiveDuration(syncPeriod))
        require(isPositiveDuration(syncPeriodGranularity))
        require(isPositiveDuration(pruningAge))
    }

    private fun isPositiveDuration(duration: Duration) = !duration.isNegative && !duration.isZero

    companion object {
        val DEFAULT_SYNC_PERIOD: Duration = Duration.ofDays(366)
        val DEFAULT_SYNC_GRANULARITY: Duration = Duration.ofDays(7)
        val DEFAULT_PRUNING_AGE: Duration = Duration.ofDays(14)
    }
}
