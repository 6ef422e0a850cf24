/*
 * Starts a full sync whenever the app comes to the foreground or the device becomes connected, but
 * only while a user is authenticated. start merges the two event flows, drops events while signed
 * out, throttles them and calls syncAll for each event that passes. start suspends for as long as
 * collection runs.
 */
package com.meldalio.logbook.common.sync.backend

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.flowextension.throttleFirst
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import java.time.Duration
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge

class TriggerSyncAllAppService(
    private val appActivationObserver: AppActivationObserver,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
) : AppService {

    override suspend fun start() {
        // filter { it } keeps only changes to the foreground state, so moves to the background are
        // ignored.
        val appIsNowActive = appActivationObserver.foregroundChanges.filter { it }
        val isNowConnected = connectivityStateProvider.connectivityState.filter { it.isConnected }
        // Authentication is checked for each event as it arrives, so an event that comes while
        // signed out is dropped rather than queued.
        merge(appIsNowActive, isNowConnected)
            .filter { userSessionProvider.isAuthenticated }
            .throttleFirst(SYNC_ALL_THROTTLE_TIME.toMillis())
            .collect { syncCoordinator.syncAll() }
    }

    companion object {
        internal val SYNC_ALL_THROTTLE_TIME: Duration = Duration.ofMinutes(1L)
    }
}
