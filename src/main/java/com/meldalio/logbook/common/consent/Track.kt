/*
 * Sends one tracking event when the improvement consent is accepted, filed under the service
 * delivery bucket.
 */
package com.meldalio.logbook.common.consent

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {
    fun acceptImprovementConsentTapped() {
        track(
            "Accept Improvement Consent Tapped",
            arrayOf(
                TrackingBucket.SERVICE_DELIVERY
            )
        )
    }
}
