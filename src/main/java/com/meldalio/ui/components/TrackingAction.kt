/*
 * Fixed set of onboarding user actions, each carrying the lowercase string that Track records as
 * Action metadata.
 */
package com.meldalio.ui.components

import com.meldalio.ui.components.onboarding.InternalOnboardingApi

@InternalOnboardingApi
public sealed class TrackingAction {
    /**
     * Internal, so only this module reads the raw string.
     */
    internal abstract val value: String

    data object Next : TrackingAction(){
        override val value: String = "next"
    }
    data object Back : TrackingAction(){
        override val value: String = "back"
    }
    data object Done : TrackingAction(){
        override val value: String = "done"
    }
    data object Close : TrackingAction(){
        override val value: String = "close"
    }
}
