/*
 * Reports login and registration success events to monitoring, each with a fixed event name in the
 * service delivery bucket.
 */
package com.meldalio.logbook.common.user.usersetup

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object UserSetupTrack : BaseTrack() {

    fun loginSucceeded() {
        track(
            "Login Succeeded",
            TrackingBucket.SERVICE_DELIVERY,
        )
    }

    fun registrationSucceeded() {
        track(
            "Register 2: Registered",
            TrackingBucket.SERVICE_DELIVERY,
        )
    }
}
