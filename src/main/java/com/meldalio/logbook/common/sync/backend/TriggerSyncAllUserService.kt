/*
 * Merges foreground entries and regained connectivity into one event stream, drops events while no
 * user is authenticated, throttles the rest and runs a full sync for each that passes. start
 * returns only when that collection ends or its coroutine is cancelled.
 */
package com.meldalio.logbook.common.sync.backend

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.flowextension.throttleFirst
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import java.time.Duration

class TriggerSyncAllUserService(
    private val appActivationObserver: AppActivationObserver,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
) : UserServiceStart {

    // Syncs whenever the app comes to the foreground or connectivity is regained,
    // as long as a user is signed in, at most once per throttle window.
    override suspend fun start() {
        // Only the "on" edge of each source passes: foregroundChanges must emit true, and a
        // connectivity state must report isConnected.
        merge(
            appActivationObserver.foregroundChanges.filter { it },
            connectivityStateProvider.connectivityState.filter { it.isConnected },
        )
            .filter { userSessionProvider.isAuthenticated }
            .throttleFirst(SYNC_ALL_THROTTLE_TIME.toMillis())
            .collect {
                // syncAll runs inside collect, so the next event is not taken until this call
                // returns.
                syncCoordinator.syncAll()
            }
    }

    companion object {
        /**
         * One minute, passed on as 60000 milliseconds.
         */
        internal val SYNC_ALL_THROTTLE_TIME: Duration = Duration.ofMinutes(1)
    }
}
