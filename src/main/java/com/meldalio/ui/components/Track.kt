/*
 * Sends onboarding analytics events through BaseTrack's track call under a single event name. Only
 * OnboardingTracking.Track instances are reported, each with its tracking type and, when given,
 * the action's value. trackOnDisplay also requires the trackOnDisplay flag to be true, while
 * trackAction ignores that flag.
 */
package com.meldalio.ui.components

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.internal.OnboardingTracking

@InternalOnboardingApi
public object Track: BaseTrack() {
    private const val TRACKING_EVENT = "Onboarding"
    private const val KEY_ACTION = "Action"
    private const val KEY_TYPE = "Type"

    private fun addMetadataFrom(
        trackingMetadataDictionary: MutableMap<String, Any>,
        trackingAction: TrackingAction?
    ) {
        // A null action leaves the Action key absent rather than writing an empty value.
        trackingAction?.value?.let { trackingMetadataDictionary[KEY_ACTION] = it }
    }

    private fun trackOnboardingData(tracking: OnboardingTracking, action: TrackingAction? = null) {
        if (tracking !is OnboardingTracking.Track) return
        track(TRACKING_EVENT, tracking.trackingBucket) {
            put(KEY_TYPE, tracking.type)
            addMetadataFrom(this, action)
        }
    }
    public fun trackAction(tracking: OnboardingTracking, action: TrackingAction) {
        trackOnboardingData(tracking, action)
    }
    public fun trackOnDisplay(tracking: OnboardingTracking) {
        if(tracking is OnboardingTracking.Track && tracking.trackOnDisplay)
            trackOnboardingData(tracking)
    }
}
