package com.meldalio.appobservation

import kotlinx.coroutines.flow.StateFlow

/**
 * Monitor application activation state.
 */
interface AppActivationObserver {
    /**
     * Holds true while the app is in the foreground, false otherwise.
     */
    val foregroundChanges: StateFlow<Boolean>
}
