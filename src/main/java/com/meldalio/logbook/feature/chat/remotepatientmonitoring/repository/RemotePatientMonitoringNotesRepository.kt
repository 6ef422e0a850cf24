/*
 * Declares the notes-list data layer: sync, optionally resetting, observable ServiceSyncState, all
 * notes as UINote lists, and a resettable content size.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.UINote
import kotlinx.coroutines.flow.Flow

interface RemotePatientMonitoringNotesRepository : RemotePatientMonitoringContentSizeDisposer {

    suspend fun sync(isReset: Boolean)
    suspend fun resetSyncState()
    override suspend fun resetContentSizeToDefault()

    val syncState: Flow<ServiceSyncState>
    fun getAllNotes(): Flow<List<UINote>>
    val newContentSize: Flow<Int>
}
