/*
 * Watches foreground changes and the user session together and asks the connection list provider
 * for all connections each time both show a foregrounded app with an authenticated session. start
 * suspends for as long as the combined flows keep emitting.
 */
package com.meldalio.logbook.feature.connectionlist

import com.meldalio.logbook.common.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appobservation.AppService
import com.meldalio.logbook.common.appobservation.foregroundChanges
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Loads all connections whenever the app is in the foreground and the user session is authenticated.
 */
internal class InitializeConnectionsAppService @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val connectionListItemProvider: ConnectionListItemProvider,
    private val userSessionProvider: UserSessionProvider,
) : AppService {

    override suspend fun start() {
        // combine emits only once both flows have produced a value, then again on every change of
        // either; collectLatest cancels a load still running when a newer value arrives, e.g. the
        // app going to the background mid-load.
        combine(
            appActivationObserver.foregroundChanges(),
            userSessionProvider.userSession,
            transform = { isForeground, userSession -> isForeground && userSession.isAuthenticated }
        ).collectLatest { isForegroundAndUserSessionStarted ->
            if (isForegroundAndUserSessionStarted) {
                // runCatching discards both the result and any thrown failure, so one failed load
                // does not end collection.
                runCatching { connectionListItemProvider.allConnections() }
            }
        }
    }
}
