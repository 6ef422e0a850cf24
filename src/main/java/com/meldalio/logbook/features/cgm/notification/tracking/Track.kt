/*
 * Singleton object that passes CGM delay parameters unchanged to the track call it inherits.
 */
package com.meldalio.logbook.features.cgm.notification.tracking

import com.meldalio.monitoring.track.BaseTrack

object Track : BaseTrack() {
    fun trackCgmDelay(params: Params) {
        track(params)
    }
}
