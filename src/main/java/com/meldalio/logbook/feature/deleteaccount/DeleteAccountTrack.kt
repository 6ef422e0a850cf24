/*
 * Sends analytics events for the delete-account screen.
 */
package com.meldalio.logbook.feature.deleteaccount

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object DeleteAccountTrack : BaseTrack() {
    /**
     * Records the data-export button tap in the service-delivery bucket.
     */
    fun exportDataButtonTapped() {
        track(
            "Data Export Button tapped",
            TrackingBucket.SERVICE_DELIVERY
        )
    }
}
