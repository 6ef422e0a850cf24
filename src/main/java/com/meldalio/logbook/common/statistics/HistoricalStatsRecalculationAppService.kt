/*
 * Runs a full recalculation of historical stats through the repository at start, then again after
 * each successful user-preferences sync that changed data, each locale change and each timezone
 * change. Each later recalculation waits until the app is in the foreground, and every
 * recalculation is skipped when the user is not authenticated.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.os.settings.api.LocaleChangeListener
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

/**
 * Recalculates all historical stats on start and whenever user preferences sync with changed data
 * or the locale or timezone change, once the app is in the foreground and the user is logged in.
 */
class HistoricalStatsRecalculationAppService @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val historicalStatsRepository: HistoricalStatsRepository,
    private val localeChangeListener: LocaleChangeListener,
    private val syncCoordinator: SyncCoordinator,
    private val timezoneChangeListener: TimezoneChangeListener,
    private val userSessionProvider: UserSessionProvider,
) : AppService {

    /**
     * Suspends while the merged event flows are being collected.
     */
    override suspend fun start() {
        recalculateAll()
        val userPrefsSyncEvents = callbackFlow<SyncInfo> {
            val listener = object : SyncListener {
                override fun onSyncStateChange(syncInfo: SyncInfo) {
                    // Sync events for other subjects are dropped here, so only user-preferences
                    // syncs reach the filters below.
                    if (syncInfo.syncSubjectClass == UserPrefsSyncSubject::class.java) {
                        trySend(syncInfo)
                    }
                }
            }
            syncCoordinator.attachListener(listener)
            // Keeps the listener registered until the collector is cancelled, then detaches it.
            awaitClose { syncCoordinator.removeListener(listener) }
        }
            .filterIsInstance<SyncInfo.Finished.Success>()
            .filter {
                it.dataChanged
            }

        merge(
            userPrefsSyncEvents,
            localeChangeListener.localeChanged,
            timezoneChangeListener.timezoneChanged,
        ).collectLatest {
            // Suspends until a foreground emission of true arrives. collectLatest cancels this
            // wait when a newer event comes in, so a burst of events leads to one recalculation.
            appActivationObserver.foregroundChanges.first { it }

            recalculateAll()
        }
    }

    private fun recalculateAll() {
        // Checked on every call, so events that arrive while logged out cause no recalculation and
        // are not queued.
        if (userSessionProvider.isAuthenticated) {
            historicalStatsRepository.recalculateAll()
        }
    }
}
