/*
 * Sends the analytics event that CgmManualCoordinator records when it starts, tagged with the
 * service-delivery bucket.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {

    internal fun openUserManual() {
        track(
            "Glucose Insights - User manual clicked",
            TrackingBucket.SERVICE_DELIVERY,
        )
    }
}
