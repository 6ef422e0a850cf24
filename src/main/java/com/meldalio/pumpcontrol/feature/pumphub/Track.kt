/*
 * Groups pump hub analytics events under a BaseTrack object. The nested BolusCancellation object
 * pairs an event name with a helper that reports it under the SERVICE_DELIVERY bucket.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {

    object BolusCancellation {

        const val EVENT_BOLUS_CANCELLATION_ATTEMPT =
            "Pump Control - User Attempts Bolus Cancellation"

        fun cancellationAttempt() {
            Track.track(
                EVENT_BOLUS_CANCELLATION_ATTEMPT,
                arrayOf(TrackingBucket.SERVICE_DELIVERY)
            )
        }
    }
}
