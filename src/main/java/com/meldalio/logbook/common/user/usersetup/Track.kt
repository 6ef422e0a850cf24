/*
 * Records a successful login as a service-delivery tracking event through the BaseTrack helper.
 */
package com.meldalio.logbook.common.user.usersetup

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {

    fun loginSucceeded() {
        track(event = "Login Succeeded", TrackingBucket.SERVICE_DELIVERY)
    }
}
