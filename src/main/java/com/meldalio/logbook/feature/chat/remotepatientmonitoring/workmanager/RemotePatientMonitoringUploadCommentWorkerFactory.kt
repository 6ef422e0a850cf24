/*
 * Builds the comment-upload worker for WorkManager and passes it the refresh use case, the comment
 * service, the note detail repository, the dispatcher provider and the session provider. The three
 * bridged dependencies go through requireInstance each time a worker is created, not when the
 * factory is built. Any other class name returns null, which WorkManager treats as this factory
 * declining.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.workmanager.worker.RemotePatientMonitoringUploadCommentWorker

/**
 * Keeps the bridges rather than unwrapped instances, so each worker gets what the bridge gives at
 * creation time.
 */
internal class RemotePatientMonitoringUploadCommentWorkerFactory(
    private val refreshAllDataUseCase: BridgeInstance<RefreshAllRemotePatientMonitoringDataUseCase>,
    private val remotePatientMonitoringCommentService: BridgeInstance<RemotePatientMonitoringCommentService>,
    private val remotePatientMonitoringNoteDetailRepository: BridgeInstance<RemotePatientMonitoringNoteDetailRepository>,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionProvider: UserSessionProvider
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        // Matches on the fully qualified class name that WorkManager stored when the work was
        // enqueued. Renaming or moving the worker class stops this match for work that is already
        // queued.
        RemotePatientMonitoringUploadCommentWorker::class.java.name -> RemotePatientMonitoringUploadCommentWorker(
            appContext,
            workerParameters,
            refreshAllDataUseCase.requireInstance(),
            remotePatientMonitoringCommentService.requireInstance(),
            remotePatientMonitoringNoteDetailRepository.requireInstance(),
            dispatcherProvider,
            userSessionProvider
        )

        else -> null
    }
}
