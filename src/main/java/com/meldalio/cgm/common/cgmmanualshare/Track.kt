/*
 * Records the manual click in the service delivery bucket, which LogbookConsentTrackingChecker
 * allows without any consent.
 */
package com.meldalio.cgm.common.cgmmanualshare

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {
    internal fun openUserManual() {
        track("Glucose Insights - User manual clicked", arrayOf(TrackingBucket.SERVICE_DELIVERY))
    }
}
