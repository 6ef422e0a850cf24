/*
 * Tracking events for the DVG view's two buttons; only the enter-code tap also carries the
 * SERVICE_DELIVERY bucket.
 */
package com.meldalio.logbook.common.dvg

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object DvgTrack : BaseTrack() {

    fun enterCodeButtonTapped() {
        track("DVG - Enter Code Button tapped", arrayOf(TrackingBucket.SERVICE_DELIVERY))
    }

    fun learnMoreButtonTapped() {
        track("DVG - Learn More Button tapped")
    }
}
