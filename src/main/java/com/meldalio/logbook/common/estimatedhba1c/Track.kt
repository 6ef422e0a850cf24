/*
 * Sends estimated-HbA1c tracking events and properties through BaseTrack, and derives a day count
 * from any Result so both the event and callers can report it.
 */
package com.meldalio.logbook.common.estimatedhba1c

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {
    fun registerValidDays(amountOfDays: Int) {
        registerProperty("eHbA1c: Valid Days", "$amountOfDays")
    }

    fun trackExplanationViewed(a1cResult: EstimatedHbA1C.Result) {
        track(
            "eHbA1c: Explanation viewed",
            TrackingBucket.SERVICE_DELIVERY
        ) {
            // Records the sealed subclass name, InProgress or Valid.
            put("state", a1cResult.javaClass.simpleName)
            put("validDays", a1cResult.validDays)
        }
    }
}

/**
 * InProgress always reports 0, even when its progress already has valid days; Valid reports
 * consideredDays.
 */
val EstimatedHbA1C.Result.validDays: Int
    get() = when (this) {
        is EstimatedHbA1C.Result.InProgress -> 0
        is EstimatedHbA1C.Result.Valid -> consideredDays
    }
