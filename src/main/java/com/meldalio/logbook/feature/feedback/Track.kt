/*
 * Reports feedback-related analytics events through BaseTrack's track function.
 */
package com.meldalio.logbook.feature.feedback

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {

    fun feedbackSent() {
        track("Feedback sent")
    }

    /**
     * Only this event passes an explicit bucket, SERVICE_DELIVERY.
     */
    fun supportOpened() {
        track(
            event = "Support & FAQ opened",
            bucket = arrayOf(TrackingBucket.SERVICE_DELIVERY),
        )
    }
}
