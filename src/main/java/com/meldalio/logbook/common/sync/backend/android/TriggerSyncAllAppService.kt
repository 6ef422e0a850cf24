/*
 * Triggers a full sync from two merged event sources: the app moving to the foreground and
 * connectivity reports. Each event is checked against the current session at the moment it
 * arrives, then throttled, before syncAll runs. start stays suspended while it collects.
 */
package com.meldalio.logbook.common.sync.backend.android

import androidx.annotation.VisibleForTesting
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.flowextension.throttleFirst
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge

class TriggerSyncAllAppService @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
) : AppService {

    // Syncs everything when the app comes to the foreground or connectivity returns,
    // at most once per throttle window and only while a user is signed in.
    override suspend fun start() {
        // Both sources feed one stream, so a foreground event and a reconnect arriving close
        // together share one throttle window and lead to a single sync.
        merge(
            appActivationObserver.foregroundChanges.filter { it },
            connectivityStateProvider.connectivityState.filter { it.isConnected },
        )
            .filter { userSessionProvider.isAuthenticated }
            .throttleFirst(SYNC_ALL_THROTTLE_TIME.toMillis())
            .collect { syncCoordinator.syncAll() }
    }

    companion object {
        /**
         * One minute is passed to the throttle as 60000 milliseconds; tests can read it because it
         * is internal.
         */
        @VisibleForTesting
        internal val SYNC_ALL_THROTTLE_TIME: Duration = Duration.ofMinutes(1)
    }
}
