/*
 * Tracks an app open each time the app comes to the foreground; start keeps only true foreground
 * changes and suspends until that flow completes.
 */
package com.meldalio.logbook

import com.meldalio.android.track.Track
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.AppService
import kotlinx.coroutines.flow.filter

class TrackAppOpenAppService(
    private val appActivationObserver: AppActivationObserver,
) : AppService {
    override suspend fun start() {
        appActivationObserver.foregroundChanges
            .filter { it }
            .collect {
                Track.openApp()
            }
    }
}
