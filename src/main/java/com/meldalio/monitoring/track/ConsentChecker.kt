/*
 * An array has consent only if every bucket does; an empty array passes.
 */
package com.meldalio.monitoring.track

fun interface ConsentChecker {

    fun isConsentGiven(bucket: TrackingBucket): Boolean

    fun isConsentGiven(buckets: Array<TrackingBucket>): Boolean {
        return buckets.all { isConsentGiven(it) }
    }
}
