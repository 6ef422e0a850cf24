/*
 * Passes one fixed event name to BaseTrack.track with the SERVICE_DELIVERY bucket each time
 * viewList is called.
 */
package com.meldalio.logbook.feature.connectionlist

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object ConnectionListTrack : BaseTrack() {
    fun viewList() {
        track("View connections list", TrackingBucket.SERVICE_DELIVERY)
    }
}
