/*
 * Singleton that reports two fixed analytics events through the inherited track call, each tagged
 * with a TrackingBucket.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object MoreTrack : BaseTrack() {

    fun appShareTapped() {
        track("Recommend meldaLio (Sharing): Tapped", TrackingBucket.MARKETING)
    }

    fun accountMigrationAccountUpdateRequiredClicked() {
        track(
            "User Migration Data Sharing - Account Update Required Clicked",
            TrackingBucket.OPTIMIZATION,
        )
    }
}
