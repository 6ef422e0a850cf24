/*
 * Sends onboarding analytics events through BaseTrack's track call and ignores any
 * OnboardingTracking that is not the Track variant, for both display and action events.
 */
package com.meldalio.ui.components.onboarding

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.ui.components.onboarding.internal.OnboardingTracking

@InternalOnboardingApi
object Track: BaseTrack() {

    private const val TRACKING_EVENT = "Onboarding"
    private const val KEY_TYPE = "Type"
    private const val KEY_ACTION = "Action"

    fun trackOnDisplay(tracking: OnboardingTracking) {
        // Display events are sent only when the tracking opts in through trackOnDisplay.
        if (tracking is OnboardingTracking.Track && tracking.trackOnDisplay) {
            trackOnboardingData(tracking)
        }
    }

    fun trackAction(tracking: OnboardingTracking, action: TrackingAction) {
        trackOnboardingData(tracking, action)
    }

    /**
     * Each event is named "Onboarding", goes to the tracking's bucket and carries Type. Action is
     * added only when an action is passed: trackAction with Next adds Action "next", while a
     * display event has Type alone.
     */
    private fun trackOnboardingData(tracking: OnboardingTracking, action: TrackingAction? = null) {
        if (tracking !is OnboardingTracking.Track) {
            return
        }

        track(
            TRACKING_EVENT,
            tracking.trackingBucket
        ) {
            this[KEY_TYPE] = tracking.type
            action?.value?.let { this[KEY_ACTION] = it }
        }
    }
}
