/*
 * Runs the backup observer over the versioned storage while the app is in the foreground, and
 * restarts it whenever connectivity is regained. activate starts two jobs: one runs the backup
 * observation and one watches connectivity. It then follows foreground changes, cancelling both
 * jobs on deactivation and relaunching missing ones on activation. The job fields are guarded by
 * the instance lock because these handlers and the connectivity collector run concurrently on the
 * io dispatcher.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.integralversionedstorage.IntegralVersionedStorage
import com.meldalio.integralversionedstorage.backup.IntegralVersionedStorageBackupObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class IntegralVersionedStorageBackupPlugin(
    dispatcherProvider: DispatcherProvider,
    private val applicationObserver: AppActivationObserver,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val integralVersionedStorage: IntegralVersionedStorage,
    private val integralVersionedStorageBackupObserver: IntegralVersionedStorageBackupObserver
) : IntegralVersionedStoragePlugin {

    /**
     * SupervisorJob keeps a failing backup or connectivity job from cancelling the scope, so the
     * foreground listener and later relaunches keep working.
     */
    private val scope = CoroutineScope(dispatcherProvider.io + SupervisorJob())
    private var observeChangesJob: Job? = null
    private var observeNetworkChangesJob: Job? = null

    /**
     * Only the connectivity collector writes this field, and it skips Unknown values, so the field
     * holds the last known state used to detect a regained connection.
     */
    private var previousConnectivityState: ConnectivityState = ConnectivityState.Unknown

    override fun activate() {
        launchObserveChangesJob()
        launchObserveNetworkChangesJob()

        applicationObserver.foregroundChanges
            .onEach { isActive ->
                if (isActive) {
                    onAppActivate()
                } else {
                    onAppDeactivate()
                }
            }
            .launchIn(scope)
    }

    @Synchronized
    private fun onAppActivate() {
        // Deactivation leaves these fields null, so only cancelled jobs are relaunched and running
        // ones are left alone.
        if (observeChangesJob == null) {
            launchObserveChangesJob()
        }
        if (observeNetworkChangesJob == null) {
            launchObserveNetworkChangesJob()
        }
    }

    @Synchronized
    private fun onAppDeactivate() {
        cancelObserveChangesJob()
        cancelObserveNetworkChangesJob()
    }

    @Synchronized
    private fun launchObserveChangesJob() {
        // Cancelling first keeps at most one backup observation running, since this is also called
        // from the connectivity collector.
        cancelObserveChangesJob()

        observeChangesJob = scope.launch {
            integralVersionedStorageBackupObserver.observe(integralVersionedStorage)
        }
    }

    @Synchronized
    internal fun cancelObserveChangesJob() {
        observeChangesJob?.cancel()
        observeChangesJob = null
    }

    @Synchronized
    private fun launchObserveNetworkChangesJob() {
        cancelObserveNetworkChangesJob()

        observeNetworkChangesJob = scope.launch {
            connectivityStateProvider.connectivityState
                .collect { connectivityState ->
                    if (connectivityState !is ConnectivityState.Unknown) {
                        // Restart the backup observation once connectivity is regained
                        if (connectivityState.isConnected && !previousConnectivityState.isConnected) {
                            // Waits for the old observation to finish before starting a new one.
                            // For example, a disconnected state followed by a connected one
                            // restarts it, while two connected states in a row do not.
                            observeChangesJob?.cancelAndJoin()
                            synchronized(this@IntegralVersionedStorageBackupPlugin) {
                                // isActive refers to this collector's coroutine; if deactivation
                                // cancelled it during the join, no new observation starts after
                                // the app left the foreground.
                                if (isActive) {
                                    launchObserveChangesJob()
                                }
                            }
                        }
                        previousConnectivityState = connectivityState
                    }
                }
        }
    }

    @Synchronized
    internal fun cancelObserveNetworkChangesJob() {
        observeNetworkChangesJob?.cancel()
        observeNetworkChangesJob = null
    }
}
