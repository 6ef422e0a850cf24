/*
 * A tracking object whose openApp call records an "Open App" event.
 */
package com.meldalio.logbook.product.service

import com.meldalio.monitoring.track.BaseTrack

internal object ProductOpenedTrack : BaseTrack() {

    @JvmStatic
    fun openApp() = track("Open App")
}
