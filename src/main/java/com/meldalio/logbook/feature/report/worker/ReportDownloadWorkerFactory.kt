/*
 * Creates report download workers for WorkManager, giving each one the use cases, HTTP service,
 * notification helper and sync coordinator this factory received in its constructor. WorkManager
 * passes in a class name, and only the report download worker's name is matched.
 */
package com.meldalio.logbook.feature.report.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.report.remote.ReportHttpService
import com.meldalio.logbook.feature.report.usecase.DownloadReportUseCase
import com.meldalio.logbook.feature.report.usecase.GenerateReportRequestUseCase
import com.meldalio.logbook.feature.report.usecase.ReportGenerationProgressUpdateUseCase

class ReportDownloadWorkerFactory(
    private val downloadReport: DownloadReportUseCase,
    private val generateReportRequest: GenerateReportRequestUseCase,
    private val reportGenerationProgressUpdate: ReportGenerationProgressUpdateUseCase,
    private val reportHttpService: ReportHttpService,
    private val reportWorkerNotification: ReportWorkerNotification,
    private val syncCoordinator: SyncCoordinator,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Returning null for any other name leaves creation of that worker to WorkManager's
        // default lookup.
        return when (workerClassName) {
            // Both sides of this match come from the same class reference, so renaming or moving
            // the worker class does not break it.
            ReportDownloadWorker::class.java.name -> ReportDownloadWorker(
                appContext,
                workerParameters,
                downloadReport,
                generateReportRequest,
                reportGenerationProgressUpdate,
                reportHttpService,
                reportWorkerNotification,
                syncCoordinator
            )

            else -> null
        }
    }
}
