/*
 * Flattens a CgmSyncDelay into one tracking event. The Type picks the event name, and average and
 * median go under fixed labels. Each bucket count becomes a string-keyed property, and the
 * outdated share is added only for OVERALL. Every event is filed under SERVICE_DELIVERY.
 */
package com.meldalio.logbook.features.cgm.notification.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

fun CgmSyncDelay.toTrackingParameters(type: Type): BaseTrack.Params {
    val params = mutableMapOf<String, Any>(
        AVERAGE_LABEL to averageSyncDelayInSeconds,
        MEDIAN_LABEL to medianSyncDelayInSeconds,
    ).apply {
        putAll(buckets.toProperties())
        if (type == Type.OVERALL) {
           put(OUTDATED_LABEL, outDatedPercentage)
        }
    }
    return BaseTrack.Params(type.toEvent(), listOf(TrackingBucket.SERVICE_DELIVERY), params)
}

private fun Type.toEvent(): String {
    return when (this) {
        Type.FRONT_END -> FRONTEND_EVENT
        Type.OVERALL -> OVERALL_EVENT
    }
}

/**
 * Keys come from the map itself, so itemCountIn always finds them. A map from convertToBuckets
 * yields all five properties.
 */
private fun Map<Bucket, Int>.toProperties(): Map<String, Int> = keys.map {
    when (it) {
        Bucket.UNDER_ONE_MINUTE -> "<1minBucket" to itemCountIn(it)
        Bucket.ONE_TO_FIVE_MINUTES -> "1to5minBucket" to itemCountIn(it)
        Bucket.FIVE_TO_TEN_MINUTES -> "5to10minBucket" to itemCountIn(it)
        Bucket.TEN_TO_THIRTY_MINUTES -> "10to30minBucket" to itemCountIn(it)
        Bucket.OVER_THIRTY_MINUTES -> ">30minBucket" to itemCountIn(it)
    }
}.toMap()

private fun Map<Bucket, Int>.itemCountIn(bucket: Bucket): Int =
    this[bucket] ?: error("Buckets should always have a value")

const val FRONTEND_EVENT = "CgmDelayFrontEnd"
const val OVERALL_EVENT = "CgmDelayOverall"

const val AVERAGE_LABEL = "Average Sync Delay"
const val MEDIAN_LABEL = "Median Sync Delay"
const val OUTDATED_LABEL = "Outdated Percentage"
