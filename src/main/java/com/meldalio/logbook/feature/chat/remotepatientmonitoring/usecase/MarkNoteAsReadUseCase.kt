/*
 * Marks one note as read in the detail repository, then syncs the notes repository with isReset =
 * false. The sync starts only after the mark call returns, so a failure there skips it.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository

class MarkNoteAsReadUseCase(
    private val remotePatientMonitoringNoteDetailRepository: RemotePatientMonitoringNoteDetailRepository,
    private val remotePatientMonitoringNotesRepository: RemotePatientMonitoringNotesRepository
) {
    suspend operator fun invoke(noteId: Long) {
        remotePatientMonitoringNoteDetailRepository.markNoteAsRead(noteId)
        remotePatientMonitoringNotesRepository.sync(isReset = false)
    }
}
