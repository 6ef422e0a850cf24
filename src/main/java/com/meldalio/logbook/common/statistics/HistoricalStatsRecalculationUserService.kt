package com.meldalio.logbook.common.statistics

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.os.settings.api.LocaleChangeListener
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

/**
 * Recalculates all statistics on start and again whenever a user preferences sync finishes
 * with changed data, the locale or the timezone changes, or the user session changes.
 * Each recalculation after start waits until the app is in the foreground and only
 * happens for an authenticated user.
 */
class HistoricalStatsRecalculationUserService(
    syncCoordinator: SyncCoordinator,
    private val appActivationObserver: AppActivationObserver,
    private val statisticsCalculator: StatisticsCalculator,
    private val localeChangeListener: LocaleChangeListener,
    private val timezoneChangeListener: TimezoneChangeListener,
    private val userSessionProvider: UserSessionProvider
) : UserServiceStart {
    // Successful user preferences syncs that changed data
    private val syncSuccessFull = callbackFlow {
        val listener = object : SyncListener {
            override fun onSyncStateChange(syncInfo: SyncInfo) {
                // Syncs of other subjects are ignored.
                if (syncInfo.syncSubjectClass == UserPrefsSyncSubject::class.java) {
                    // trySend does not suspend the sync callback, and its result is ignored.
                    trySend(syncInfo)
                }
            }
        }
        syncCoordinator.attachListener(listener)
        // awaitClose keeps the flow open until collection is cancelled, then detaches the
        // listener.
        awaitClose { syncCoordinator.removeListener(listener) }
    }
        .filterIsInstance<SyncInfo.Finished.Success>()
        .filter { it.dataChanged }

    private suspend fun recalculateAll() {
        // Checked on every call, so events arriving while logged out recalculate nothing.
        if (userSessionProvider.isAuthenticated) {
            statisticsCalculator.recalculateAll()
        }
    }

    override suspend fun start() {
        // The first recalculation runs at once, without waiting for the foreground.
        recalculateAll()

        // collectLatest cancels a pending foreground wait or recalculation when a new event
        // arrives, so a burst of changes leads to a single recalculation.
        merge(
            syncSuccessFull,
            localeChangeListener.localeChanged,
            timezoneChangeListener.timezoneChanged,
            userSessionProvider.userSession
        )
            .collectLatest {
                // wait until the app is in the foreground before recalculating
                appActivationObserver.foregroundChanges.first { it }
                recalculateAll()
            }
    }
}
