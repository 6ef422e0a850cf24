package com.meldalio.appobservation

import my.f2_2

/**
 * Monitor application activation state.
 */
interface AppActivationObserver {
    /**
     * Holds true while the app is in the foreground, false otherwise.
     */
    val foregroundChanges: f2_2<Boolean>
}
