/*
 * Runs a full history sync on a timer while the app is in the foreground and the user session is
 * authenticated. startObserving combines the foreground state with the session. While both hold,
 * schedule starts a one-minute ticker. On each tick it checks the newest completed sync and calls
 * syncAll when that sync is stale or absent. All of this runs in the injected coroutine scope.
 */
package com.meldalio.logbook.common.historysync.schedule

import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.applifecycleobserver.AppActivationObserver
import com.meldalio.logbook.common.applifecycleobserver.foregroundChanges
import com.meldalio.logbook.common.historysync.PeriodicHistorySync
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import java.time.Duration
import java.time.OffsetDateTime

class PeriodicHistorySyncWorker @JvmOverloads constructor(
    private val historySync: HistorySync,
    private val appActivationObserver: AppActivationObserver,
    private val historySyncRepo: HistorySyncRepository,
    private val userSessionProvider: UserSessionProvider,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + Job()),
) {
    /**
     * Holds the observation job so that a repeat call to startObserving cancels the old one before
     * starting another.
     */
    private var job: Job? = null

    private fun isOutDated(offsetDateTime: OffsetDateTime): Boolean {
        // The age runs from the sync time to now, so a timestamp in the future gives a negative
        // duration and counts as fresh.
        val between =
            Duration
                .between(offsetDateTime, CurrentTime.nowZonedDateTime.toOffsetDateTime())
        return between >= PeriodicHistorySync.defaultSyncPeriod
    }

    private fun observeAppActivation(): Job = appActivationObserver
        .foregroundChanges()
        .combine(userSessionProvider.userSession) { isForeground, session ->
            isForeground && session.isAuthenticated
        }
        .mapLatest { isForegroundAuthenticated ->
            if (isForegroundAuthenticated) {
                schedule()
            }
        }
        .launchIn(coroutineScope)

    /**
     * Cleared by the first sync and never reset, even by startObserving, so only that first tick
     * skips the staleness check.
     */
    private var isFirstTime: Boolean = true

    private suspend fun schedule() {
        tickerFlow(Duration.ofMinutes(TICKER_UPDATE_INTERVAL))
            .map {
                historySyncRepo.getMostRecentCompletedSync()?.syncDateTime
            }.filter {
                isFirstTime || it == null || isOutDated(it)
            }.collect {
                sync()
            }
    }

    private suspend fun sync() {
        val syncResult = historySync.syncAll()
        Log.d("Running ${PeriodicHistorySyncWorker::class.simpleName} with result $syncResult")
        if (isFirstTime) isFirstTime = false
    }

    /**
     * Emits before waiting, so the first check runs at once. Because emit suspends while the
     * collector syncs, each interval starts only after the sync ends.
     */
    private fun tickerFlow(period: Duration) = flow {
        while (true) {
            emit(Unit)
            delay(period.toMillis())
        }
    }

    fun startObserving() {
        job?.cancel()
        job = observeAppActivation()
    }

    private companion object {
        @Deprecated("remove with enabling plugin")
        private const val TICKER_UPDATE_INTERVAL = 1L
    }
}
