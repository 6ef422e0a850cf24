/*
 * A closed set of onboarding user actions. Each action carries a fixed lowercase string, which
 * Track records as the event's Action attribute.
 */
package com.meldalio.ui.components.onboarding

@InternalOnboardingApi
sealed class TrackingAction {
    internal abstract val value: String

    data object Next: TrackingAction() {
        override val value: String = "next"
    }

    data object Back: TrackingAction() {
        override val value: String = "back"
    }

    data object Done: TrackingAction() {
        override val value: String = "done"
    }

    data object Close: TrackingAction() {
        override val value: String = "close"
    }
}
