/*
 * Marks every comment of a note as read in the detail repository, then syncs the notes repository
 * with isReset = false so the list picks up the new read state. The steps run in order, so an
 * exception from the first skips the sync.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository

class MarkAllNoteCommentsAsReadUseCase(
    private val remotePatientMonitoringNoteDetailRepository: RemotePatientMonitoringNoteDetailRepository,
    private val remotePatientMonitoringNotesRepository: RemotePatientMonitoringNotesRepository
) {
    suspend operator fun invoke(caseId: Long) {
        remotePatientMonitoringNoteDetailRepository.markAllNoteCommentsAreRead(noteId = caseId)
        remotePatientMonitoringNotesRepository.sync(isReset = false)
    }
}
