/*
 * Records a service-delivery tracking event when the trend/therapy mode icon is clicked.
 */
package com.meldalio.cgm.feature.status

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {

    internal fun trackTrendTherapyModeClicked() {
        track(
            event = "Glucose Insights - Trend/Therapy mode icon",
            bucket = TrackingBucket.SERVICE_DELIVERY
        )
    }
}
