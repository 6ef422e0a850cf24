/*
 * Runs a full sync whenever the device regains connectivity or the app returns to the foreground
 * after enough time in the background. Both trigger streams are merged, triggers are dropped
 * unless a user is authenticated, and each remaining trigger calls syncAll on the IO scope.
 * startObserving must be called to begin; calling it again restarts observation.
 */
package com.meldalio.logbook.common.sync.backend.android

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.applifecycleobserver.AppActivationObserver
import com.meldalio.logbook.common.applifecycleobserver.foregroundChanges
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import java.time.Duration

@Singleton
class TriggerSyncAllObserver @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val ioCoroutineScope: IoCoroutineScope,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
) {
    /**
     * Holds the single active collection; startObserving replaces it.
     */
    private var job: Job? = null

    /**
     * Every emitted state whose isConnected is true becomes one trigger; disconnected states are
     * dropped.
     */
    private fun connectivityChangesTriggerFlow() =
        connectivityStateProvider
            .connectivityState
            .filter { it.isConnected }
            .map { /* Only the trigger matters, not the connectivity state itself. */ }

    private fun foregroundChangesTriggerFlow() = flow {
        // Set when collection starts, so the first foreground event measures time since
        // observation began.
        var lastInstantInBackground = currentTimeProvider.getClock().instant()
        appActivationObserver.foregroundChanges()
            .filter { isInForeground ->
                if (!isInForeground) {
                    // Going to the background only records the instant; it never emits a trigger.
                    lastInstantInBackground = currentTimeProvider.getClock().instant()
                    return@filter false
                }
                else {
                    val timeInBackground = Duration.between(
                        lastInstantInBackground,
                        currentTimeProvider.getClock().instant()
                    )
                    // With a background instant at t=0s, returning at t=11s gives 11s ≥ 11s and
                    // triggers; returning at t=10s does not.
                    return@filter timeInBackground >= MAXIMUM_DURATION_IN_BACKGROUND
                }
            }
            .collect {
                emit(Unit)
            }
    }

    fun startObserving() {
        // Cancelling first keeps repeated calls from running parallel collections that would each
        // sync.
        job?.cancel()
        job = merge(
            foregroundChangesTriggerFlow(),
            connectivityChangesTriggerFlow(),
        )
            .filter { userSessionProvider.isAuthenticated }
            .onEach { syncCoordinator.syncAll() }
            .launchIn(ioCoroutineScope)
    }

    companion object {
        // Returning to the foreground after at least this long in the background triggers a sync.
        internal val MAXIMUM_DURATION_IN_BACKGROUND = Duration.ofSeconds(11)
    }
}
