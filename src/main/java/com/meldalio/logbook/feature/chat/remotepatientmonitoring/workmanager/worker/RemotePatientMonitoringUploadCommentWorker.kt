/*
 * Uploads one locally stored comment on a remote patient monitoring note in the background and
 * records how the upload ended. createWorker builds the request with the note id and the local
 * comment id as input data. doWork validates those ids, loads the stored comment and checks the
 * session. It then sends the comment content through the comment service. On success the stored
 * comment is updated from the server response. On error its sync state is set to waiting or
 * failed, and the error kind decides between retry and failure.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.workmanager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.tracking.Track
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCase
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Collaborators arrive through the constructor rather than the default reflective construction, so
 * a custom worker factory must supply them.
 */
class RemotePatientMonitoringUploadCommentWorker(
    context: Context,
    parameters: WorkerParameters,
    private val refreshAllDataUseCase: RefreshAllRemotePatientMonitoringDataUseCase,
    private val remotePatientMonitoringCommentService: RemotePatientMonitoringCommentService,
    private val remotePatientMonitoringNoteDetailRepository: RemotePatientMonitoringNoteDetailRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionProvider: UserSessionProvider,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // An id absent from the input data reads as DEFAULT_ID_VALUE, which the checks below treat
        // as invalid.
        val noteId = inputData.getLong(NOTE_ID, DEFAULT_ID_VALUE)
        val localCommentId = inputData.getLong(TEMP_COMMENT_ID, DEFAULT_ID_VALUE)

        // The repository read runs on the io dispatcher; the id checks only happen afterwards.
        val comment = withContext(dispatcherProvider.io) {
            remotePatientMonitoringNoteDetailRepository.getComment(localCommentId)
        }

        // Any missing id or missing stored comment ends the work for good with failure, never
        // retry, because rerunning with the same input cannot help.
        if (localCommentId == DEFAULT_ID_VALUE) {
            return Result.failure()
        } else if (noteId == DEFAULT_ID_VALUE) {
            return Result.failure()
        } else if (comment == null) {
            return Result.failure()
        }
        // Without an authenticated session the upload fails instead of retrying.
        if (!userSessionProvider.isAuthenticated()) return Result.failure()

        return withContext(dispatcherProvider.io) {
            sendComment(noteId, comment.content, localCommentId)
        }
    }

    private suspend fun sendComment(
        noteId: Long,
        content: String,
        localCommentId: Long,
    ): Result {
        // Both branches refresh all data afterwards; only success forces the refresh.
        return remotePatientMonitoringCommentService.sendComment(noteId, content).fold(
            onSuccess = {
                val body = it

                remotePatientMonitoringNoteDetailRepository.updateNoteCommentFromResponse(
                    noteId = noteId,
                    commentId = localCommentId,
                    commentResponse = body,
                )
                refreshAllDataUseCase(forceRefresh = true)
                Result.success()
            },
            onFailure = {
                val status = if (it.getCanRetry()) SyncStatus.WaitingForUpload else SyncStatus.Failed
                remotePatientMonitoringNoteDetailRepository.updateNoteCommentSyncState(localCommentId, status)
                refreshAllDataUseCase(forceRefresh = false)

                if (it.getCanRetry()) {
                    // The comment stays WaitingForUpload and WorkManager reruns the work after the
                    // backoff set in createWorker.
                    Result.retry()
                } else {
                    // Only permanent errors are tracked; retryable ones are not reported.
                    Track.rpmCommentSentError(it)
                    Result.failure()
                }
            },
        )
    }

    /**
     * Unknown host, socket timeouts and HTTP 5xx count as transient. For example, 503 gives true
     * and 404 gives false, so a 404 marks the comment Failed.
     */
    private fun Throwable.getCanRetry(): Boolean {
        return when (this) {
            is UnknownHostException -> true
            is SocketTimeoutException -> true
            is HttpException -> code() >= INTERNAL_SERVER_ERROR_CODE
            else -> false
        }
    }

    companion object {
        const val NOTE_ID = "NOTE_ID"
        const val TEMP_COMMENT_ID = "TEMP_COMMENT_ID"
        private const val DEFAULT_ID_VALUE = -1L
        /**
         * Seconds, with exponential backoff, so retries wait roughly 20 s, then 40 s, then 80 s.
         */
        private const val BACKOFF_DELAY = 20L
        private const val INTERNAL_SERVER_ERROR_CODE = 500

        /**
         * Returns only the request; the caller must enqueue it.
         */
        fun createWorker(
            noteId: Long,
            tempCommentId: Long,
        ): OneTimeWorkRequest {
            // The work waits until a network connection exists, so offline time does not use up
            // retries.
            val constraints = Constraints(
                requiredNetworkType = NetworkType.CONNECTED,
            )

            return OneTimeWorkRequestBuilder<RemotePatientMonitoringUploadCommentWorker>()
                .setInputData(
                    workDataOf(
                        NOTE_ID to noteId,
                        TEMP_COMMENT_ID to tempCommentId,
                    ),
                )
                .setConstraints(constraints)
                .setBackoffCriteria(
                    backoffPolicy = BackoffPolicy.EXPONENTIAL,
                    BACKOFF_DELAY,
                    TimeUnit.SECONDS,
                )
                .build()
        }
    }
}
