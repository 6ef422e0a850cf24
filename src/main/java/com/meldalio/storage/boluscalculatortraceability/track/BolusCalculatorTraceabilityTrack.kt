package com.meldalio.storage.boluscalculatortraceability.track

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import retrofit2.Response

/**
This is to track BolusCalculatorTraceability upload events.

If the upload fails we track an event with
 - name         (string): `Bolus Calculator Traceability upload failed`
 - keyValues : "message"  (string): The failure reason
               "error"    (int): The errorCode

Example:

name    | key                            | value
--------| -----------------------------------------
event   | message                        | The failure reason
event   | error                          | errorCode
 */

object BolusCalculatorTraceabilityTrack : BaseTrack() {

    object Traceability {

        @JvmStatic
        fun bolusCalculatorAdviceGiven(response: Response<*>) {
            try {
                BolusCalculatorTraceabilityTrack.track(
                    "Bolus Calculator Traceability upload failed",
                    arrayOf(TrackingBucket.SERVICE_DELIVERY),
                ) {
                    this["error"] = response.code()
                    // The error body text is preferred over the HTTP status message. Reading the
                    // body consumes it, so it can be read only once.
                    val message = response.errorBody()?.string() ?: response.message()
                    this["message"] = message
                }
            } catch (e: UninitializedPropertyAccessException) {
                throw IllegalStateException(
                    "Tracking not initialized! Please call `BaseTrack.init` in your app before calling BolusCalculatorTraceabilityTrack.",
                    e,
                )
            }
        }
    }
}
