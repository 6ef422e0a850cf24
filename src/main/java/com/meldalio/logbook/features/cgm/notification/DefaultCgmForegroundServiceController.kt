/*
 * Starts and stops the CGM foreground service to follow the CGM connection state and the user
 * session. The first call to listenForCgmConnectionChanges launches two collectors in the IO
 * scope. One stops the service whenever the session turns Unauthenticated. The other maps each
 * signal on `channel` to the connection-state flow and starts or stops the service for each value
 * it emits. Later calls only re-emit the signal.
 */
package com.meldalio.logbook.features.cgm.notification

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.appobservation.AppActivationObserver
import com.meldalio.logbook.common.legacy.dataconnections.ConnectionsProvider
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DefaultCgmForegroundServiceController @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val apiVersionProvider: ApiVersionProvider,
    private val connectionsProvider: ConnectionsProvider,
    private val androidCgmForegroundServiceAdapter : AndroidCgmForegroundServiceAdapter,
    private val userSessionProvider: UserSessionProvider,
    private val ioCoroutineScope: IoCoroutineScope
) : CgmForegroundServiceController {

    private var started = false

    /**
     * Replay 1 plus the initial emission lets the first collector begin at once. DROP_OLDEST keeps
     * tryEmit from failing and folds repeated signals into one pending signal.
     */
    private val channel = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        .apply { tryEmit(Unit) }

    override fun listenForCgmConnectionChanges() {
        if (!started) {
            collectFromUserSession()
            collectFromConnectionsProvider()
            started = true
        } else {
            // Asks for a fresh subscription to cgmConnectedState.
            channel.tryEmit(Unit)
        }
    }

    private fun collectFromUserSession() {
        val userSession = userSessionProvider.userSession

        // Only logout stops the service here; authenticated sessions are ignored, so starting is
        // left to the connection state.
        userSession.filter { it is UserSession.Unauthenticated }
            .onEach { stopService() }
            .launchIn(ioCoroutineScope)
    }

    private fun collectFromConnectionsProvider() {
        // flatMapConcat collects a new signal's inner flow only after the previous
        // connection-state flow completes.
        channel
            .flatMapConcat { connectionsProvider.cgmConnectedState }
            .onEach { startOrStopServiceIf(it) }
            .launchIn(ioCoroutineScope)
    }

    private fun startOrStopServiceIf(isConnected: Boolean) {
        if (isConnected) {
            startService()
        } else {
            stopService()
        }
    }

    private fun startService() {
        // On Android 12 (SDK 31) or newer, the service is only started while the app is in foreground.
        if (apiVersionProvider.buildSdkVersion() >= 31 && appActivationObserver.isAppInBackground) {
            return
        }

        // Checking first avoids starting a service that is already running.
        if (!androidCgmForegroundServiceAdapter.isStarted()) {
            androidCgmForegroundServiceAdapter.start()
        }
    }

    private fun stopService() {
        // Stopping only when running lets a logout and a disconnect both call this.
        if (androidCgmForegroundServiceAdapter.isStarted()) {
            androidCgmForegroundServiceAdapter.stop()
        }
    }
}
