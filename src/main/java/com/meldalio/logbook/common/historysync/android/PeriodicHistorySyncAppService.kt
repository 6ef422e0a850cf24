package com.meldalio.logbook.common.historysync.android

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.historysync.PeriodicHistorySync
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * We observe the foreground changes and the user session and invoke sync whenever the app is in foreground with an authenticated user
 * (initially or when it passes in to foreground, meaning the app state changes from background to foreground).
 * We then either see if the [historySyncRepo] is returning a result and is outdated, or if it is returning null (not synced before) that we sync.
 * If no sync has happened within [PeriodicHistorySync.defaultSyncPeriod] we perform the sync.
 */
internal class PeriodicHistorySyncAppService(
    private val historySync: HistorySync,
    private val appActivationObserver: AppActivationObserver,
    private val historySyncRepo: HistorySyncRepository,
    private val userSessionProvider: UserSessionProvider,
) : AppService {

    override suspend fun start() {
        combine(
            appActivationObserver.foregroundChanges,
            userSessionProvider.userSession,
        ) { foreground, user ->
            foreground && user.isAuthenticated
        }.collectLatest { isForegroundAndAuthenticated ->
            if (isForegroundAndAuthenticated) {
                // schedule() never returns on its own; collectLatest cancels it when the app
                // leaves foreground or the session changes.
                schedule()
            }
        }
    }

    private fun isOutDated(time: OffsetDateTime): Boolean {
        // Exactly one full period since the last sync already counts as outdated.
        return Duration.between(
            time,
            CurrentTime.nowZonedDateTime.toOffsetDateTime(),
        ) >= PeriodicHistorySync.defaultSyncPeriod
    }

    /**
     * Schedule a periodic check (see [TICKER_UPDATE_INTERVAL]) to then check in the database
     * when the last sync was and perform a new sync if it's outdated
     */
    private suspend fun schedule() {
        // A null last sync time means nothing has been synced yet, so it passes the filter.
        tickerFlow(Duration.ofMinutes(TICKER_UPDATE_INTERVAL))
            .map {
                // Go and check latest sync.
                historySyncRepo.getMostRecentCompletedSync()?.syncDateTime
            }
            .filter { lastSyncTime -> lastSyncTime?.let { isOutDated(it) } ?: true }
            .collect {
                // emit suspends until this sync finishes, so the next delay starts only afterwards
                // and syncs never overlap.
                sync()
            }
    }

    private suspend fun sync() {
        val syncResult = historySync.syncAll()
        Log.d("Running ${PeriodicHistorySyncAppService::class.simpleName} with result $syncResult")
    }

    private fun tickerFlow(period: Duration) = flow {
        // Emits at once so the check runs on entering foreground, not one interval later.
        emit(Unit)
        while (true) {
            delay(period.toMillis())
            emit(Unit)
        }
    }

    private companion object {
        /**
         * In minutes.
         */
        private const val TICKER_UPDATE_INTERVAL = 1L
    }
}
