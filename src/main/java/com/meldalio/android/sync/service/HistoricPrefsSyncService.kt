/*
 * Pushes historic user preferences that have not been synced yet to the server and reports the
 * outcome as a SyncInfo. sync first asks the DAO whether any unsynced rows exist and returns an
 * empty success if there are none. Otherwise buildSyncSequence sends all of them in one wrapper
 * request and deletes locally the preferences the server returns. That returned list then becomes
 * the success result. Any exception thrown inside buildSyncSequence is turned into an error
 * SyncInfo.
 */
package com.meldalio.android.sync.service

import com.meldalio.android.database.dao.HistoricUserPreferencesDao
import com.meldalio.android.domain.HistoricUserPreference
import com.meldalio.android.domain.wrapper.HistoricUserPreferencesWrapper
import com.meldalio.android.net.PreferencesHttpService
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import java.sql.SQLException

class HistoricPrefsSyncService(
    private val historicUserPreferencesDao: HistoricUserPreferencesDao,
    private val preferencesHttpService: PreferencesHttpService
) : AuthenticatedSyncService<HistoricUserPreferencesSyncSubject> {

    override val syncSubjectClass = HistoricUserPreferencesSyncSubject::class.java

    @Throws(SQLException::class)
    private suspend fun buildSyncSequence(): List<HistoricUserPreference> {
        val request = HistoricUserPreferencesWrapper(historicUserPreferencesDao.getAllUnsyncedHistoricPreferences())
        val serverHistoricUserPreferencesWrapper = preferencesHttpService.saveHistoricUserPreferences(request)
        val serverPreferences = serverHistoricUserPreferencesWrapper.historicUserPreferences
        // Only the preferences the server echoes back are deleted. Unsynced rows the server leaves
        // out stay in the local store and are sent again on the next sync.
        historicUserPreferencesDao.deleteHistoricUserPreferences(serverPreferences)
        return serverPreferences
    }

    @Throws(SQLException::class)
    override suspend fun sync(): SyncInfo {
        // This check runs outside runCatching, so an exception from it reaches the caller instead
        // of becoming an error SyncInfo.
        if (!historicUserPreferencesDao.hasUnsyncedHistoricPreferences()) {
            return createSuccessSyncInfo(
                result = listOf<HistoricUserPreference>()
            )
        }

        return runCatching {
            buildSyncSequence()
        }.fold(
            onSuccess = { historicUserPreferences ->
                createSuccessSyncInfo(
                    result = historicUserPreferences
                )
            },
            onFailure = { error ->
                createErrorSyncInfo(
                    throwable = error,
                )
            }
        )
    }


}
