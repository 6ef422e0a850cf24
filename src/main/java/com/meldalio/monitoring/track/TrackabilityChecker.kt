/*
 * An array is trackable only if every bucket is; an empty array passes.
 */
package com.meldalio.monitoring.track

fun interface TrackabilityChecker {

    fun isTrackable(bucket: TrackingBucket): Boolean

    fun isTrackable(buckets: Array<TrackingBucket>): Boolean {
        return buckets.all { isTrackable(it) }
    }
}
