/*
 * Sends one named tracking event for opening the quick start guide, filed under the service
 * delivery bucket.
 */
package com.meldalio.cgm.common.onboarding

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {

    internal fun openQuickStartGuide() =
        track("Glucose Insights - Quick start guide icon", TrackingBucket.SERVICE_DELIVERY)
}
