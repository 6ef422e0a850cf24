/*
 * Sends the photo-attached analytics event to the service-delivery bucket, with its type set to
 * camera or gallery.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object MealImageTrack : BaseTrack() {
    private const val EVENT = "Log Photo Attached Method"
    private const val SEGMENT_TYPE = "Type"

    private fun track(type: String) {
        track(EVENT, TrackingBucket.SERVICE_DELIVERY) { put(SEGMENT_TYPE, type) }
    }

    fun trackCamera() = track("camera")
    fun trackGallery() = track("gallery")
}
