/*
 * Records one tracking event, filed in the marketing bucket, each time the sharing recommendation
 * is tapped.
 */
package com.meldalio.logbook.common.sharing.appshare

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object AppShareTrack: BaseTrack() {
    fun appShared() = track(
        event = "Recommend meldaLio (Sharing): Tapped",
        bucket = TrackingBucket.MARKETING,
    )
}
