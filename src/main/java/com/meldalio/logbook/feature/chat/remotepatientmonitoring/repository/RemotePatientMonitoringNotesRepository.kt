package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Note
import kotlinx.coroutines.flow.Flow

/**
 * Also a content-size disposer, like the note-detail repository.
 */
interface RemotePatientMonitoringNotesRepository : RemotePatientMonitoringContentSizeDisposer {

    suspend fun sync(isRefresh: Boolean)
    suspend fun resetSyncState()
    override suspend fun resetContentSizeToDefault()

    val syncState: Flow<ServiceSyncState>
    val allNotes: Flow<List<Note>>
    val newContentSize: Flow<Int?>
}
