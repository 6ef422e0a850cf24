/*
 * Keeps history sync running while the app is in the foreground and the user session is
 * authenticated. start combines both states into one flag, and collectLatest cancels the running
 * schedule loop on each new flag value. schedule checks the newest completed sync every minute and
 * calls syncAll only when there is none or it is at least one sync period old.
 */
package com.meldalio.logbook.common.historysync.schedule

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Every minute schedules a history sync if there wasn't a sync yet or last sync isn't up-to-date
 * anymore.
 *
 *
 * Example schedule:
 * ```
 *                        now           next sync period
 *  --------------------- | --------------------- | ---------------------> Time
 *  =========> [sync]
 *                          ---------> [sync]
 *                                     ---------> [sync]
 *                                                ---------> [sync]
 * ...
 * ```
 * Note, this is only really done if the user session is authenticated and the app is active. Otherwise, a history sync doesn't make any sense.
 */
class PeriodicHistorySyncAppService(
    private val historySync: HistorySync,
    private val appActivationObserver: AppActivationObserver,
    private val historySyncRepo: HistorySyncRepository,
    private val userSessionProvider: UserSessionProvider,
) : AppService {

    companion object {
        /**
         * Read as minutes by schedule, so the ticker fires once per minute.
         */
        private const val TICKER_UPDATE_INTERVAL: Long = 1
    }

    override suspend fun start() {
        // combine emits only after both flows have produced a value, then on every change of
        // either, even if the flag is unchanged, which restarts the ticker.
        combine(
            appActivationObserver.foregroundChanges,
            userSessionProvider.userSession
        ) { isForeground, userSession ->
            isForeground && userSession.isAuthenticated
        }.collectLatest { active ->
            if (active) {
                schedule()
            }
        }
    }

    private suspend fun schedule() {
        tickerFlow(Duration.ofMinutes(TICKER_UPDATE_INTERVAL))
            .map {
                // Null means no completed sync exists, which the filter treats as needing a sync.
                historySyncRepo.getMostRecentCompletedSync()?.syncDateTime
            }
            .filter { syncDateTime: OffsetDateTime? ->
                syncDateTime == null || isOutDated(syncDateTime)
            }
            .collect {
                // Collection is sequential, so the next delay starts only after this sync returns;
                // the real interval is one minute plus sync time.
                sync()
            }
    }

    private suspend fun sync() {
        val result = historySync.syncAll()
        Log.d("Running ${PeriodicHistorySyncAppService::class.simpleName} with result $result")
    }

    private fun tickerFlow(period: Duration): Flow<Unit> = flow {
        // Emitting before the first delay makes a check run as soon as the service becomes active.
        emit(Unit)
        while (true) {
            delay(period.toMillis())
            emit(Unit)
        }
    }

    internal fun isOutDated(dateTime: OffsetDateTime): Boolean {
        val now = CurrentTime.nowZonedDateTime.toOffsetDateTime()
        val duration = java.time.Duration.between(dateTime, now)
        // Inclusive, so a sync exactly one period old counts as outdated.
        return duration >= PeriodicHistorySync.defaultSyncPeriod
    }
}
