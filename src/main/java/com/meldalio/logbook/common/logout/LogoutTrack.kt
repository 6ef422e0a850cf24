/*
 * Defines one logout tracking event, named Logout and filed under the SERVICE_DELIVERY bucket.
 */
package com.meldalio.logbook.common.logout

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object LogoutTrack : BaseTrack() {
    object Session {
        fun logout() = track("Logout", TrackingBucket.SERVICE_DELIVERY)
    }
}
