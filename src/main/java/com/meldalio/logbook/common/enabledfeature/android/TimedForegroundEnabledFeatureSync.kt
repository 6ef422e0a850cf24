package com.meldalio.logbook.common.enabledfeature.android

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Periodically synchronises a set of observed [EnabledFeature]s via [EnabledFeatureSync] while
 * Logbook is running in the foreground and connectivity is available. A successful sync of
 * [UserStoreSyncSubject] also counts as a successful synchronisation.
 *
 * @param dispatcherProvider [DispatcherProvider] for running tasks in the background
 * @param featureSync Will be used to perform the actual synchronisation
 * @param syncCoordinator Allows this class to become a synchronisation listener
 * @param appActivationObserver To check whether Logbook is in the foreground
 * @param connectivityStateProvider For checking whether Logbook is connected
 * @param currentTimeProvider For checking whether a synchronisation is needed
 */
public class TimedForegroundEnabledFeatureSync(
    dispatcherProvider: DispatcherProvider,
    private val featureSync: EnabledFeatureSync,
    private val syncCoordinator: SyncCoordinator,
    private val appActivationObserver: AppActivationObserver,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val currentTimeProvider: CurrentTimeProvider,
) : SyncListener {

    public companion object {
        /** The period of time between synchronisations. */
        public val SYNC_INTERVAL: Duration = Duration.ofMinutes(5L)
    }

    /**
     * Instant.MIN marks "never synced", so the interval check counts as overdue.
     */
    private var lastSuccessfulSync: Instant = Instant.MIN

    /**
     * SupervisorJob keeps one failed child job from cancelling the others in this scope.
     */
    private val coroutineScope: CoroutineScope =
        CoroutineScope(dispatcherProvider.io + SupervisorJob())

    private var observationJob: Job? = null

    private var connectivityChangesJob: Job? = null

    private var syncJob: Job? = null

    private val syncedFeatures = mutableMapOf<EnabledFeature, AtomicInteger>()

    private fun exceedsSyncInterval(): Boolean {
        // Compared in whole seconds, and equal counts as due: last sync 12:00:00 and now 12:05:00
        // gives true.
        return lastSuccessfulSync.epochSecond <=
            currentTimeProvider
                .getClock()
                .instant()
                .minus(SYNC_INTERVAL)
                .epochSecond
    }

    private fun isPermittedToSync(): Boolean {
        // All three must hold: network available, app in foreground, and at least one feature
        // registered.
        return connectivityStateProvider.connectivityState.value is ConnectivityState.Connected &&
            appActivationObserver.foregroundChanges.value &&
            !syncedFeatures.isEmpty()
    }

    private fun listenToConnectivityChanges() {
        connectivityChangesJob =
            connectivityStateProvider.connectivityStateFlow
                .onEach {
                    // On reconnect, sync at once only if the interval has already passed;
                    // otherwise wait a full interval.
                    if (it.isConnected) {
                        startSyncing(exceedsSyncInterval())
                    } else {
                        stopSyncing()
                    }
                }
                .launchIn(coroutineScope)
    }

    private suspend fun doSync() {
        // Copies the keys so later add or remove calls don't change the set being synced.
        val features = synchronized(this) { syncedFeatures.keys.toSet() }
        featureSync
            .syncFeatures(features)
            .onSuccess { onSyncSuccess() }
            .onFailure { onSyncFailure() }
    }

    /**
     * A failure leaves lastSuccessfulSync unchanged, so the retry comes after one more interval.
     */
    private fun onSyncFailure() {
        startSyncing(false)
    }

    private fun onSyncSuccess() {
        lastSuccessfulSync = currentTimeProvider.getClock().instant()
        startSyncing(false)
    }

    private fun startSyncing(forceImmediateSync: Boolean) {
        if (isPermittedToSync()) {
            // Cancels any pending job first, so at most one scheduled sync exists.
            stopSyncing()
            // While syncing is scheduled, a successful user store sync also resets the timer
            // through onSyncStateChange.
            syncCoordinator.attachListener(this)
            syncJob =
                coroutineScope.launch {
                    waitForSync(forceImmediateSync)
                    doSync()
                }
        }
    }

    private fun stopListeningToConnectivityChanges() {
        connectivityChangesJob?.cancel()
    }

    private fun stopSyncing() {
        syncCoordinator.removeListener(this)
        syncJob?.cancel()
    }

    private suspend fun waitForSync(forceImmediateSync: Boolean) {
        if (!forceImmediateSync) {
            var postponeSync = SYNC_INTERVAL
            val elapsedTime =
                Duration.between(lastSuccessfulSync, currentTimeProvider.getClock().instant())
            // Never waits less than a full sync interval.
            postponeSync = postponeSync.minus(elapsedTime).coerceAtLeast(SYNC_INTERVAL)
            delay(max(0L, postponeSync.toMillis()))
        }
    }

    /**
     * Triggers a synchronisation for the given [features] and starts observing them for changes.
     * This will also start observing changes to Logbook's connectivity state if the given [features]
     * are the first ones.
     */
    @Synchronized
    public fun addFeatureListener(vararg features: EnabledFeature) {
        // The first registration starts the connectivity and foreground observers, and the last
        // removal stops them.
        if (syncedFeatures.isEmpty()) {
            listenToConnectivityChanges()
            observationJob =
                appActivationObserver
                    .foregroundChanges
                    .onEach { isForeground ->
                        if (isForeground) {
                            startSyncing(exceedsSyncInterval())
                        } else {
                            stopSyncing()
                        }
                    }
                    .launchIn(coroutineScope)
        }

        syncedFeatures.addObservables(observables = *features)
        // Reset so that new features are synced right away and the next check counts as overdue.
        lastSuccessfulSync = Instant.MIN
        startSyncing(true)
    }

    /**
     * A successful user store sync counts as a feature sync and schedules the next one.
     */
    override fun onSyncStateChange(syncInfo: SyncInfo) {
        if (syncInfo is SyncInfo.Finished.Success &&
            syncInfo.syncSubjectClass == UserStoreSyncSubject::class.java
        ) {
            onSyncSuccess()
        }
    }

    /**
     * Stops synchronising the given [features].
     * This will also stop the observation of changes to Logbook's connectivity state if the given
     * [features] are the last ones that were being observed.
     */
    @Synchronized
    public fun removeFeatureListener(vararg features: EnabledFeature) {
        syncedFeatures.removeObservables(observables = *features)
        if (syncedFeatures.isEmpty()) {
            stopSyncing()
            stopListeningToConnectivityChanges()
            observationJob?.cancel()
        }
    }
}
