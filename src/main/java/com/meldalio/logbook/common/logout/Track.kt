/*
 * Records a logout tracking event in the service delivery bucket through BaseTrack's track call.
 */
package com.meldalio.logbook.common.logout

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {

    object Session {

        fun logout() {
            track("Logout", TrackingBucket.SERVICE_DELIVERY)
        }
    }
}
