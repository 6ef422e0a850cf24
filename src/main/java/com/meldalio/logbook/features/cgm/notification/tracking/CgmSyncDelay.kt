package com.meldalio.logbook.features.cgm.notification.tracking

/**
 * Represents the sync delay of a list of [TrackedCgmEntry].
 * It could be the sync delay between: measurement time and received time or between time on the meldaLio backend and received time.
 *
 * [averageSyncDelayInSeconds] the average delay (in seconds)
 *
 * [buckets] the number of entries that belong to each delay [Bucket].
 */
data class CgmSyncDelay(
    val averageSyncDelayInSeconds: Double,
    val medianSyncDelayInSeconds: Double,
    val buckets: Map<Bucket, Int>,
    val outDatedPercentage: Double
)
