/*
 * Reports estimated HbA1c analytics: a user property for the valid-day count and an event when the
 * explanation is viewed, both taking validDays from a Result.
 */
package com.meldalio.logbook.estimatedhba1c

import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C.Result
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

/**
 * An InProgress result yields 0, so only a Valid result reports days.
 */
val Result.validDays: Int
    get() = ((this as? Result.Valid)?.consideredDays ?: 0)

object Track : BaseTrack() {

    fun registerValidDays(amountOfDays: Int) {
        registerProperty("eHbA1c: Valid Days", amountOfDays.toString())
    }

    fun trackExplanationViewed(a1cResult: Result) {
        track("eHbA1c: Explanation viewed", TrackingBucket.SERVICE_DELIVERY) {
            put("state", a1cResult::class.java.simpleName)
            put("validDays", a1cResult.validDays)
        }
    }
}
