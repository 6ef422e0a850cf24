/*
 * Analytics events for the prediction screens, all sent through BaseTrack.track in the
 * service-delivery bucket. LowGlucoseSoon logs button clicks on the low-soon details screen under
 * one track ID with an Action value. CarbsAndInsulinBottomSheet logs the prediction-updating
 * bottom sheet being shown and its "Got it" click.
 */
package com.meldalio.cgm.feature.prediction.android

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {

  object LowGlucoseSoon {
    private const val TRACK_ID = "Low soon details screen"
    const val NOTIFICATION_TYPE = "Low glucose soon"
    private const val ACTION = "Action"

    fun gotItClicked() {
      track(TRACK_ID, TrackingBucket.SERVICE_DELIVERY) {
        put(ACTION, "got it clicked")
      }
    }

    fun showMoreClicked() {
      track(TRACK_ID, TrackingBucket.SERVICE_DELIVERY) {
        put(ACTION, "show more clicked")
      }
    }
  }

  object CarbsAndInsulinBottomSheet {

    fun displayed() {
      trackBottomSheet(null)
    }

    fun clicked() {
      trackBottomSheet("Got it")
    }

    private fun trackBottomSheet(action: String?) {
      track("Bottom sheet", TrackingBucket.SERVICE_DELIVERY) {
        put("Type", "Prediction updating")
        // A displayed event passes null, so it carries only Type and no Action.
        action?.let {
          put("Action", it)
        }
      }
    }
  }
}
