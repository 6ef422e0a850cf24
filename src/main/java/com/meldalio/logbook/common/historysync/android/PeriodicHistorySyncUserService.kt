/*
 * Runs a full history sync while the app is in the foreground and the user session is
 * authenticated. start combines both flows, and collectLatest cancels the running polling loop
 * whenever either value changes, so polling stops on backgrounding or logout. While active,
 * schedule checks the repository every minute and calls syncAll when no completed sync exists or
 * the latest one is stale.
 */
package com.meldalio.logbook.common.historysync.android

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.historysync.PeriodicHistorySync
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.user.userscope.di.UserScope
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

@UserScope
class PeriodicHistorySyncUserService(
    private val historySync: HistorySync,
    private val appActivationObserver: AppActivationObserver,
    private val historySyncRepo: HistorySyncRepository,
    private val userSessionProvider: UserSessionProvider
) : UserServiceStart {
    private suspend fun schedule() {
        // This never completes on its own and ends only when collectLatest cancels it. emit
        // suspends until collect has finished sync, so each delay starts after the sync returns.
        tickerFlow(Duration.ofMinutes(TICKER_UPDATE_INTERVAL))
            .map { historySyncRepo.getMostRecentCompletedSync()?.syncDateTime }
            .filter { it == null || it.isOutDated() }
            .collect { sync() }
    }

    private suspend fun sync() {
        val result = historySync.syncAll()
        Log.d("Running ${PeriodicHistorySyncUserService::class.simpleName} with result $result")
    }

    override suspend fun start() {
        val foregroundState = appActivationObserver.foregroundChanges
        val userSessionProvider = userSessionProvider.userSession

        // If the app is in the foreground but the session is not authenticated, this yields false,
        // so the previous loop is cancelled and no new one starts.
        foregroundState.combine(userSessionProvider) { isForeground, userSessionProvider ->
            isForeground && userSessionProvider.isAuthenticated
        }.collectLatest {
            if (it) {
                schedule()
            }
        }
    }

    /**
     * An elapsed time exactly equal to defaultSyncPeriod already counts as outdated, because the
     * check is >=.
     */
    internal fun OffsetDateTime.isOutDated() =
        Duration.between(this, CurrentTime.nowZonedDateTime.toOffsetDateTime()) >=
            PeriodicHistorySync.defaultSyncPeriod

    /**
     * The first Unit is emitted at once, so a stale state is checked as soon as scheduling starts,
     * without waiting one period.
     */
    private fun tickerFlow(period: Duration) = flow<Unit> {
        while (true) {
            emit(Unit)
            delay(period.toMillis())
        }
    }

    companion object {
        private const val TICKER_UPDATE_INTERVAL = 1L // 1 minute
    }
}
