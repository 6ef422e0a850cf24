/*
 * Declares fetching notes and marking a note as read by id, both returning a Result.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.NotesResponse

interface RemotePatientMonitoringNotesService {

    suspend fun fetchPatientNotes(): Result<NotesResponse>
    suspend fun markNoteAsRead(noteId: Long): Result<Unit>
}
