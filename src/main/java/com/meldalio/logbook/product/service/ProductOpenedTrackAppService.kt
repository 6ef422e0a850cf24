/*
 * Records an Open App event each time the app comes to the foreground, by keeping only the true
 * values of the foreground changes.
 */
package com.meldalio.logbook.product.service

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.AppService
import kotlinx.coroutines.flow.filter

class ProductOpenedTrackAppService(
    private val appActivationObserver: AppActivationObserver,
) : AppService {

    /**
     * start stays suspended until the flow completes or the caller's coroutine is cancelled.
     */
    override suspend fun start() {
        appActivationObserver
            .foregroundChanges
            .filter { isInForeground -> isInForeground }
            .collect { ProductOpenedTrack.openApp() }
    }
}
