/*
 * Sends analytics events through the track function inherited from BaseTrack: each function sends
 * one fixed event name to the optimization bucket, and the failure event also attaches the thrown
 * error under a shared property key.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {
    fun rpmCommentSentByPatient() {
        track("RPM - Comment sent by patient", TrackingBucket.OPTIMIZATION)
    }

    fun rpmCommentSentError(error: Throwable) {
        track("RPM - Comment sent failure", TrackingBucket.OPTIMIZATION) {
            put(PROPERTY_FAILURE_REASON, error)
        }
    }

    fun rpmNoteEntered() {
        track("RPM - Note details seen", TrackingBucket.OPTIMIZATION)
    }

    const val PROPERTY_FAILURE_REASON = "rpm_failure_reason"
}
