/*
 * Turns tracked CGM entries into delay statistics. calculateCgmDelay measures each entry from its
 * backend time (FRONT_END) or its measurement time (OVERALL) up to its received time. It then
 * takes the mean and median in seconds and counts the durations in five half-open ranges built
 * from the companion constants. Finally it computes the share of counts that fall in buckets
 * flagged outdated.
 */
package com.meldalio.logbook.features.cgm.notification.tracking

import com.meldalio.math.statistic.median
import com.meldalio.time.core.extensions.epochSecondAsInstant

import javax.inject.Inject

import java.time.Duration

/**
 * Calculates the [CgmSyncDelay] for [TrackedCgmEntry]
 */
class CgmSyncDelayCalculator @Inject constructor() {

    private fun getOutDatedPercentage(buckets: Map<Bucket, Int>): Double {
        val outdatedSum = buckets.filterKeys { it.outdated }.values.sum()
        val total = buckets.values.sum()
        // The result is a fraction, not a percent: 1 outdated entry out of 4 gives 0.25.
        return outdatedSum.toDouble() / total.toDouble()
    }

    /**
     * Creates a [CgmSyncDelay] object depending on the [Type].
     *
     * In case the data is not given, null is returned instead of [CgmSyncDelay]
     */
    internal fun calculateCgmDelay(entries: Collection<TrackedCgmEntry>, type: Type): CgmSyncDelay? {
        // Returning null here also keeps the division in getOutDatedPercentage away from a zero
        // total.
        if (entries.isEmpty()) return null

        val durations = when (type) {
            Type.FRONT_END -> entries.map {
                Duration.between(
                    it.timeOnMeldaLioBackend.epochSecondAsInstant,
                    it.receivedTime.epochSecondAsInstant
                )
            }
            Type.OVERALL -> entries.map {
                Duration.between(
                    it.measurementTime.epochSecondAsInstant,
                    it.receivedTime.epochSecondAsInstant
                )
            }
        }
        val seconds = durations.map { it.seconds.toDouble() }
        val buckets = convertToBuckets(durations)

        return CgmSyncDelay(
            averageSyncDelayInSeconds = seconds.average(),
            medianSyncDelayInSeconds = seconds.median(),
            buckets = buckets,
            outDatedPercentage = getOutDatedPercentage(buckets)
        )
    }

    private fun convertToBuckets(durations: List<Duration>): Map<Bucket, Int> {
        // The ranges cover every duration exactly once, so the counts add up to the entry count.
        // Negative durations, where an entry was received before its reference time, land in
        // UNDER_ONE_MINUTE.
        val bucketsMap = mapOf(
            Bucket.UNDER_ONE_MINUTE to durations.filter { it < ONE_MINUTE }.size,
            Bucket.ONE_TO_FIVE_MINUTES to durations.between(ONE_MINUTE, FIVE_MINUTES).size,
            Bucket.FIVE_TO_TEN_MINUTES to durations.between(FIVE_MINUTES, TEN_MINUTES).size,
            Bucket.TEN_TO_THIRTY_MINUTES to durations.between(TEN_MINUTES, THIRTY_MINUTES).size,
            Bucket.OVER_THIRTY_MINUTES to durations.filter { it >= THIRTY_MINUTES }.size,
        )

        return bucketsMap
    }

    /**
     * Exactly 5 minutes counts in FIVE_TO_TEN_MINUTES, not ONE_TO_FIVE_MINUTES.
     */
    private fun List<Duration>.between(fromInclusive: Duration, toExclusive: Duration): List<Duration> {
        return this.filter { it >= fromInclusive && it < toExclusive }
    }

    companion object {
        private val ONE_MINUTE = Duration.ofMinutes(1)
        private val FIVE_MINUTES = Duration.ofMinutes(5)
        private val TEN_MINUTES = Duration.ofMinutes(10)
        private val THIRTY_MINUTES = Duration.ofMinutes(30)
    }
}
