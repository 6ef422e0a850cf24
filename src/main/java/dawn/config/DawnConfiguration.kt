/*
 * Holds sync and pruning durations plus a source type map; each duration defaults from the
 * companion object and must be positive.
 */
package dawn.config

import java.time.Duration

data class DawnConfiguration(
    val syncPeriod: Duration = defaultSyncPeriod,
    val syncPeriodGranularity: Duration = defaultSyncPeriodGranularity,
    val pruningAge: Duration = defaultPruningAge,
    val sourceTypeResolutions: Map<*, *> = mapOf<Any?, Any?>()
) {
    /**
     * require throws IllegalArgumentException, so Duration.ZERO for any duration fails
     * construction; the map is never checked.
     */
    init {
        require(!syncPeriod.isNegative && !syncPeriod.isZero)
        require(!syncPeriodGranularity.isNegative && !syncPeriodGranularity.isZero)
        require(!pruningAge.isNegative && !pruningAge.isZero)
    }

    companion object {
        val defaultSyncPeriod = Duration.ofDays(366)
        val defaultSyncPeriodGranularity = Duration.ofDays(7)
        val defaultPruningAge = Duration.ofDays(14)
    }
}
