/*
 * Sends a single event when the subscription button is tapped.
 */
package com.meldalio.logbook.common.purchasing.membershipinfo

import com.meldalio.monitoring.track.BaseTrack

object MembershipInfoTrack: BaseTrack() {
    fun subscriptionButtonTapped() {
        track("My Subscription Button Tapped")
    }
}
