/*
 * Runs a repeating sync of enabled features for as long as at least one listener has registered
 * constraints, and only while the device is connected. Registering the first constraints starts
 * collecting connectivity and foreground changes, and removing the last ones cancels them. Each
 * sync runs in a single replaceable coroutine job: it waits, syncs the features allowed by the
 * registered constraints, then schedules the next run. The time of the last successful sync
 * decides whether a run starts at once or waits a full interval, and a user store sync reported by
 * the coordinator also counts as a success.
 */
package com.meldalio.logbook.common.enabledfeature.android

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@UserScope
class TimedEnabledFeatureSync(
    dispatcherProvider: DispatcherProvider,
    private val featureSync: EnabledFeatureSync,
    private val syncCoordinator: SyncCoordinator,
    private val appActivationObserver: AppActivationObserver,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val currentTimeProvider: CurrentTimeProvider,
) : SyncListener {

    /**
     * Registered constraints. Whether syncing is permitted and which features are synced depend
     * only on the keys present, so an empty map stops all work.
     */
    private val constraints  = mutableMapOf<FeatureSyncConstraints, AtomicInteger>()

    private val coroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    private var connectivityChangesJob: Job? = null
    private var observationJob: Job? = null
    private var syncJob: Job? = null

    /**
     * Starts at Instant.MIN so the first interval check always passes and the first sync runs at
     * once.
     */
    private var lastSuccessfulSync: Instant = Instant.MIN

    @Synchronized
    fun addFeatureListener(featureSyncConstraints: Set<FeatureSyncConstraints>) {
        if (this.constraints.isEmpty()) {
            listenToConnectivityChanges()
            listenToForegroundStateChanges()
        }
        this.constraints.addObservables(*featureSyncConstraints.toTypedArray())
        // Resetting the timestamp here makes newly added features sync immediately rather than
        // after the current interval.
        lastSuccessfulSync = Instant.MIN
        startSyncing(forceImmediateSync = true)
    }

    @Synchronized
    fun removeFeatureListener(featureSyncConstraints: Set<FeatureSyncConstraints>) {
        this.constraints.removeObservables(*featureSyncConstraints.toTypedArray())
        if (this.constraints.isEmpty()) {
            stopSyncing()
            connectivityChangesJob?.cancel()
            observationJob?.cancel()
        }
    }

    private fun isPermittedToSync(): Boolean {
        return connectivityStateProvider.connectivityState.value is ConnectivityState.Connected &&
            constraints.isNotEmpty()
    }

    /**
     * Any successful user store sync from the coordinator resets the timer, just as a local
     * success does, so a redundant feature sync is postponed.
     */
    override fun onSyncStateChange(syncInfo: SyncInfo) {
        if (syncInfo is SyncInfo.Finished.Success &&
            syncInfo.syncSubjectClass == UserStoreSyncSubject::class.java
        ) {
            onSyncSuccess()
        }
    }

    private fun listenToForegroundStateChanges() {
        observationJob = appActivationObserver.foregroundChanges
            .onEach {
                // Only a move to the foreground schedules a sync, and going to the background does
                // not cancel a pending one.
                if (it) {
                    startSyncing(forceImmediateSync = exceedsSyncInterval())
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * The check uses whole seconds and is inclusive: if the last sync was at 12:00:00 and it is
     * now 12:05:00, the cutoff is 12:00:00 and this returns true.
     */
    private fun exceedsSyncInterval(): Boolean {
        val cutoff = currentTimeProvider.getClock().instant().minus(SYNC_INTERVAL)
        return lastSuccessfulSync.epochSecond <= cutoff.epochSecond
    }

    private fun listenToConnectivityChanges(){
        connectivityChangesJob =
            connectivityStateProvider.connectivityState
            .onEach { connectivityState ->
                if (connectivityState.isConnected) {
                    startSyncing(forceImmediateSync = exceedsSyncInterval())
                } else {
                    stopSyncing()
                }
            }.launchIn(coroutineScope)
    }

    /**
     * Each call replaces any pending job, so at most one sync job is tracked at a time.
     */
    private fun startSyncing(forceImmediateSync: Boolean) {
        if (isPermittedToSync()) {
            stopSyncing()
            syncCoordinator.attachListener(this)
            syncJob = coroutineScope.launch {
                waitForSync(forceImmediateSync)
                doSync()
            }
        }
    }

    private fun stopSyncing() {
        syncCoordinator.removeListener(this)
        syncJob?.cancel()
    }

    private suspend fun waitForSync(forceImmediateSync: Boolean) {
        if (!forceImmediateSync) {
            // Waits at least one full sync interval before the next sync.
            delay(
                maxOf(
                    0L,
                    SYNC_INTERVAL.minus(Duration.between(lastSuccessfulSync, currentTimeProvider.getClock().instant()))
                        .coerceAtLeast(SYNC_INTERVAL)
                        .toMillis()
                )
            )
        }
    }

    private suspend fun doSync() {
        // Constraints that do not need a background sync contribute their features only while the
        // app is in the foreground.
        val permitNonEssential = appActivationObserver.foregroundChanges.value
        val featuresToSync = synchronized(this) {
            constraints.keys
                .filter { it.needsBackgroundSync || permitNonEssential }
                .flatMap { it.features }
                .toSet()
        }
        // When no feature qualifies, nothing is rescheduled, so the next run waits for a
        // connectivity, foreground or listener change.
        if (featuresToSync.isNotEmpty()) {
            val result = featureSync.syncFeatures(featuresToSync)
            if (result.isSuccess) {
                onSyncSuccess()
            } else {
                onSyncFailure()
            }
        }
    }

    private fun onSyncSuccess() {
        lastSuccessfulSync = currentTimeProvider.getClock().instant()
        startSyncing(forceImmediateSync = false)
    }

    /**
     * A failed sync keeps the previous timestamp and retries after a full interval.
     */
    private fun onSyncFailure() {
        startSyncing(forceImmediateSync = false)
    }

    companion object {
        val SYNC_INTERVAL: Duration = Duration.ofMinutes(5)
    }
}
