/*
 * Chooses between tracking an onboarding flow or not. Because the type is sealed, a `when` over it
 * needs only these two cases.
 */
package com.meldalio.ui.components.onboarding.internal

import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.ui.components.onboarding.InternalOnboardingApi

@InternalOnboardingApi
sealed class OnboardingTracking {

    /**
     * Holds an event type string, a bucket, and a flag for tracking on display.
     */
    data class Track(
        val type: String,
        val trackOnDisplay: Boolean,
        val trackingBucket: TrackingBucket,
    ) : OnboardingTracking()

    object DoNotTrack : OnboardingTracking()
}
