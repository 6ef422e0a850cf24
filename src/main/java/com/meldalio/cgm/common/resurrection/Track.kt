/*
 * Records the force-closure event in the service-delivery bucket through BaseTrack's track call.
 */
package com.meldalio.cgm.common.resurrection

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {
    internal fun trackForceClosure() = track("CGMGC - Force closure", TrackingBucket.SERVICE_DELIVERY)
}
