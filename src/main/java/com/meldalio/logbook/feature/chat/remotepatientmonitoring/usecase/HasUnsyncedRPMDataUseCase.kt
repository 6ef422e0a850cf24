/*
 * Reports whether remote patient monitoring data exists only locally, by checking the database for
 * unsynced comments and for comment drafts; the logout provider method delegates to invoke.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.logbook.common.logout.UnsynchronizedRPMDataStateProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase

class HasUnsyncedRPMDataUseCase(
    private val database: RemotePatientMonitoringDatabase,
) : UnsynchronizedRPMDataStateProvider {

    override suspend fun hasUnsynchronizedRPMData(): Boolean {
        return invoke()
    }

    suspend operator fun invoke(): Boolean {

        val unsyncedComments = database.commendDao().getUnSyncedComments()
        val draftComments = database.commentDraftDao().getAll()

        // A single draft is enough to return true, even with no unsynced comments.
        return unsyncedComments.isNotEmpty() || draftComments.isNotEmpty()
    }
}
