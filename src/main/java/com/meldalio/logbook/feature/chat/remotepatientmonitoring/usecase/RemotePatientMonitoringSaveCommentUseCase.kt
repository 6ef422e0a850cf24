/*
 * Saves a comment on a remote patient monitoring note locally, refreshes the data without forcing
 * it, and then queues a WorkManager job to upload the comment. The upload job receives the local
 * id returned by the save.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.workmanager.worker.RemotePatientMonitoringUploadCommentWorker
import androidx.work.WorkManager

class RemotePatientMonitoringSaveCommentUseCase(
    private val remotePatientMonitoringNoteDetailRepository: RemotePatientMonitoringNoteDetailRepository,
    private val refreshAllDataUseCase: RefreshAllRemotePatientMonitoringDataUseCase,
    private val workManager: WorkManager,
) {

    suspend operator fun invoke(noteId: Long, comment: String) {
        val localCommentId = remotePatientMonitoringNoteDetailRepository.saveComment(noteId, comment)

        // If this refresh throws, the upload below is never enqueued, because it runs after this
        // step.
        refreshAllDataUseCase.invoke(
            forceRefresh = false,
        )

        scheduleCommentUpload(
            noteId = noteId,
            tempCommentId = localCommentId,
        )
    }

    /**
     * Each call enqueues a new, non-unique work request, so saving twice queues two separate
     * uploads.
     */
    private fun scheduleCommentUpload(noteId: Long, tempCommentId: Long) {
        workManager.enqueue(
            RemotePatientMonitoringUploadCommentWorker.createWorker(
                noteId,
                tempCommentId
            )
        )
    }
}
