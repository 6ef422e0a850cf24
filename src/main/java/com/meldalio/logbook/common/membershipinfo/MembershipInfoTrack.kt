/*
 * Sends the subscription-button tap as a named tracking event through BaseTrack.
 */
package com.meldalio.logbook.common.membershipinfo

import com.meldalio.monitoring.track.BaseTrack

object MembershipInfoTrack: BaseTrack() {

    fun subscriptionButtonTapped() {
        track("My Subscription Button Tapped")
    }
}
