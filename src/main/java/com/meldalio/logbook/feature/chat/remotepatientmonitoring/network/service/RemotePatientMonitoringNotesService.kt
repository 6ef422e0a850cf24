package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service

/**
 * Each call returns its outcome, including errors, as a Result.
 */
interface RemotePatientMonitoringNotesService {

    suspend fun fetchPatientNotes(): Result<Any>
    suspend fun markNoteAsRead(noteId: Long): Result<Any>
}
