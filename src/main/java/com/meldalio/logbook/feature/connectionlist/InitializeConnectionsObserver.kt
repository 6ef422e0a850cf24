/*
 * Triggers a connection-list load each time the app is in foreground with an authenticated user
 * session. A single coroutine, held in job, combines foreground changes with session updates and
 * calls the provider whenever both conditions hold, ignoring its result and any failure.
 */
package com.meldalio.logbook.feature.connectionlist

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.applifecycleobserver.AppActivationObserver
import com.meldalio.logbook.common.applifecycleobserver.foregroundChanges
import com.meldalio.logbook.common.user.usersession.UserSessionProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@Singleton
class InitializeConnectionsObserver @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val connectionListItemProvider: ConnectionListItemProvider,
    private val ioCoroutineScope: IoCoroutineScope,
    private val userSessionProvider: UserSessionProvider,
) {
    // We keep a single observation at any time.
    private var job: Job? = null

    fun startObserving() {
        // Cancelling the previous job first means repeated calls never leave two observations
        // running.
        job?.cancel()
        job = ioCoroutineScope.launch {
            appActivationObserver
                .foregroundChanges()
                .combine(
                    userSessionProvider.userSession
                ) { isForeground, user ->
                    isForeground && user.isAuthenticated
                }
                .collectLatest { isForegroundAndAuthenticated ->
                    if (isForegroundAndAuthenticated) {
                        // collectLatest cancels a still-running load when a new state arrives, and
                        // runCatching keeps a failed load from ending the collection.
                        runCatching { connectionListItemProvider.allConnections() }
                    }
                }
        }
    }
}
