package dawn.sync

import java.time.Duration

/**
 * Sync and pruning configurations for Dawn.
 */
@ExperimentalDawn
public data class DawnConfiguration(
    /**
     * Period of synchronization.
     * Must be positive. Defaults to a year.
     */
    val syncPeriod: Duration = DEFAULT_SYNC_PERIOD,

    /**
     * Granularity of the synchronization period.
     * Must be positive. Defaults to a week.
     */
    val syncPeriodGranularity: Duration = DEFAULT_SYNC_PERIOD_GRANULARITY,

    /**
     * Age beyond which data will be pruned.
     * Must be positive. Defaults to two weeks.
     */
    val pruningAge: Duration = DEFAULT_PRUNING_AGE,

    /**
     * Overrides for source type resolution. Defaults to none.
     */
    val sourceTypeResolutions: Map<SourceParameters, List<WithRating<DawnSourceType>>> = emptyMap()
) {
    init {
        // Each check rejects both zero and negative values, so any non-positive duration throws
        // IllegalArgumentException when the configuration is built.
        require(!syncPeriod.isNegative && !syncPeriod.isZero)
        require(!syncPeriodGranularity.isNegative && !syncPeriodGranularity.isZero)
        require(!pruningAge.isNegative && !pruningAge.isZero)
    }

    internal companion object {
        /**
         * 366 days, so the default period still spans a full calendar year that contains a leap
         * day.
         */
        val DEFAULT_SYNC_PERIOD: Duration = Duration.ofDays(366)
        val DEFAULT_SYNC_PERIOD_GRANULARITY: Duration = Duration.ofDays(7)
        val DEFAULT_PRUNING_AGE: Duration = Duration.ofDays(14)
    }
}
