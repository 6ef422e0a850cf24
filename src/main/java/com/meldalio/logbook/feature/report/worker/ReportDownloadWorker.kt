/*
 * Runs a background WorkManager job that syncs local data, asks a server to generate a logbook or
 * CGM report, waits on its progress, downloads the file and reports the result through a
 * notification. doWork resolves every dependency from its provider and groups them into
 * ReportWorkerParams and ReportSync. safeDoWork then reads the job's input data and goes through a
 * fixed order: foreground notification, sync, generate, progress, download, success notification.
 * Each failing stage ends the job through handleFailureAndGetWorkerResult. Factory builds the
 * worker so WorkManager can hand it these providers.
 */
package com.meldalio.logbook.feature.report.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quanoto.rmf.dawn.sync.LorneLin as DawnSync
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.report.ReportTrack
import com.meldalio.logbook.feature.report.remote.CgmReportHttpService
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService
import com.meldalio.logbook.feature.report.usecase.download.CgmDownloadReportUseCase
import com.meldalio.logbook.feature.report.usecase.download.LogbookDownloadReportUseCase
import com.meldalio.logbook.feature.report.usecase.generate.GenerateReportRequestUseCase
import com.meldalio.logbook.feature.report.usecase.generate.generateLocalDateStringFromEpochSecondsInUtc
import com.meldalio.logbook.feature.report.usecase.generate.generateTimestampFromEpochSecondsInUtc
import com.meldalio.logbook.feature.report.usecase.progress.CgmReportGenerationProgressUpdateUseCase
import com.meldalio.logbook.feature.report.usecase.progress.LogbookReportGenerationProgressUpdateUseCase
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import java.time.Duration
import java.util.concurrent.CancellationException

/**
 * Holds providers rather than the dependencies themselves, so each dependency is only looked up
 * when doWork runs, not when WorkManager constructs the worker.
 */
internal class ReportDownloadWorker(
    context: Context,
    parameters: WorkerParameters,
    private val downloadLogbookReportProvider: () -> LogbookDownloadReportUseCase,
    private val downloadCgmReportProvider: () -> CgmDownloadReportUseCase,
    private val generateReportRequestProvider: () -> GenerateReportRequestUseCase,
    private val logbookReportGenerationProgressUpdateProvider: () -> LogbookReportGenerationProgressUpdateUseCase,
    private val cgmReportGenerationProgressUpdateProvider: () -> CgmReportGenerationProgressUpdateUseCase,
    private val logbookReportHttpServiceProvider: () -> LogbookReportHttpService,
    private val cgmReportHttpServiceProvider: () -> CgmReportHttpService,
    private val reportWorkerNotificationProvider: () -> ReportWorkerNotification,
    private val syncCoordinatorProvider: () -> SyncCoordinator,
    private val lorneLinProvider: () -> DawnSync,
) : CoroutineWorker(context, parameters) {

    /**
     * Resolves the providers in a fixed order and fails on the first one that yields null, before
     * any input data is read or a notification is shown.
     */
    override suspend fun doWork(): Result {
        val downloadLogbookReport =
            invokeOrLogIfNull(downloadLogbookReportProvider) ?: return Result.failure()
        val downloadCgmReport =
            invokeOrLogIfNull(downloadCgmReportProvider) ?: return Result.failure()
        val generateReportRequest =
            invokeOrLogIfNull(generateReportRequestProvider) ?: return Result.failure()
        val logbookGenerateProgressUpdate =
            invokeOrLogIfNull(logbookReportGenerationProgressUpdateProvider) ?: return Result.failure()
        val cgmReportGenerationProgressUpdate =
            invokeOrLogIfNull(cgmReportGenerationProgressUpdateProvider) ?: return Result.failure()
        val logbookHttpService = invokeOrLogIfNull(logbookReportHttpServiceProvider) ?: return Result.failure()
        val cgmHttpService = invokeOrLogIfNull(cgmReportHttpServiceProvider) ?: return Result.failure()
        val reportWorkerNotification =
            invokeOrLogIfNull(reportWorkerNotificationProvider) ?: return Result.failure()
        val syncCoordinator =
            invokeOrLogIfNull(syncCoordinatorProvider) ?: return Result.failure()
        val lorneLin =
            invokeOrLogIfNull(lorneLinProvider) ?: return Result.failure()
        return safeDoWork(
            ReportWorkerParams(
                logbook = LogbookWorkerParams(
                    logbookHttpService,
                    generateReportRequest,
                    logbookGenerateProgressUpdate,
                    downloadLogbookReport
                ),
                cgm = CgmWorkerParams(
                    cgmHttpService,
                    cgmReportGenerationProgressUpdate,
                    downloadCgmReport
                ),
                reportWorkerNotification = reportWorkerNotification
            ),
            ReportSync(
                syncCoordinator,
                lorneLin,
            )
        )
    }

    /**
     * Reads the job's input data and runs the report pipeline step by step. Sync, generation,
     * progress and download failures are all routed through handleFailureAndGetWorkerResult, which
     * shows a failure notification and returns Result.failure().
     */
    private suspend fun safeDoWork(
        params: ReportWorkerParams,
        sync: ReportSync,
    ): Result {
        // Report type, format, MIME type and file name are required: a missing key makes
        // requireNotNull throw before the job is moved to the foreground. The stored type string
        // must match a ReportType constant name exactly, or valueOf throws.
        val reportType = inputData.getString("REPORT_WORK_DATA_REPORT_TYPE_KEY").let(::requireNotNull)
            .let { ReportDownloadWorkerService.ReportType.valueOf(it) }
        val format = inputData.getString("REPORT_WORK_DATA_FORMAT_KEY").let(::requireNotNull)
        // The dates are optional; an absent key comes back as null through getLongOrNull.
        val fromDate = inputData.getLongOrNull("REPORT_WORK_DATA_FROM_DATE_KEY")
        val mimeType = inputData.getString("REPORT_WORK_DATA_MIME_TYPE_KEY").let(::requireNotNull)
        val fileName = inputData.getString("REPORT_WORK_DATA_FILENAME_KEY").let(::requireNotNull)
        val untilDate = inputData.getLongOrNull("REPORT_WORK_DATA_UNTIL_DATE_KEY")

        val reportWorkerNotification = params.reportWorkerNotification
        // Promotes the job to foreground before any network work. The notification carries
        // WorkManager's cancel intent for this job's id, so the user can stop the job from it.
        setForeground(
            reportWorkerNotification.createForegroundInfo(
                WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
            )
        )

        try {
            // Local data is synced before generation, so the server builds the report from
            // up-to-date data.
            sync.sync(fromDate, untilDate)
        } catch (cause: Throwable) {
            return handleFailureAndGetWorkerResult(cause)
        }

        val reportGenerationResponse = try {
            // The response type depends on the report type: the logbook service's status response
            // or the CGM service's report response.
            generateReport(
                reportType,
                format,
                fromDate,
                untilDate,
                params.logbook.httpService,
                params.logbook.generateReportRequest,
                params.cgm.httpService
            )
        } catch (cause: Throwable) {
            return handleFailureAndGetWorkerResult(cause)
        }

        // Logbook reports are tracked by jobId, CGM reports by reportId. The same id is then used
        // for both the progress step and the download step.
        val reportId = when (reportGenerationResponse) {
            is LogbookReportHttpService.ReportStatusResponse -> reportGenerationResponse.jobId

            is CgmReportHttpService.CgmReportResponse -> reportGenerationResponse.reportId

            else -> error("$reportGenerationResponse is not supported")
        }

        // Returns a Kotlin Result. The return inside onFailure leaves safeDoWork itself, so the
        // download is never attempted after a failed progress update.
        updateReportGenerationProgress(
            reportType = reportType,
            reportID = reportId,
            lrgpuuc = params.logbook.generateProgressUpdate,
            crgpuuc = params.cgm.generateProgressUpdate
        ).onFailure { return handleFailureAndGetWorkerResult(it) }

        // Switches the notification to its download state once generation has finished.
        params.reportWorkerNotification.downloadInProgress()

        // getOrElse either unwraps the saved file's URI or ends the job through the failure
        // handler.
        val resultUri = download(
            reportType,
            reportId,
            fileName,
            mimeType,
            params.logbook.downloadReport,
            params.cgm.downloadReport
        ).getOrElse { return handleFailureAndGetWorkerResult(it) }

        // The success notification is shown and the export is tracked with its format only after a
        // URI exists.
        params.reportWorkerNotification.showReportSuccessNotification(resultUri)
        ReportTrack.reportExport(format)

        // The URI is returned as a string under the result key, so whoever observes the work can
        // read the saved file's location.
        return Result.success(
            workDataOf("REPORT_WORK_DATA_RESULT_URI_KEY" to resultUri.toString())
        )
    }

    /**
     * Picks the HTTP call by report type. For LOGBOOK, the request body is built by grruc from the
     * optional dates. For CGM, both dates are required: a null date throws inside requireNotNull,
     * which safeDoWork's try turns into a failure result. Each date is sent as a local date string
     * made from its epoch value in UTC.
     */
    private suspend fun generateReport(
        reportType: ReportDownloadWorkerService.ReportType,
        format: String,
        fromDate: Long?,
        untilDate: Long?,
        lrhs: LogbookReportHttpService,
        grruc: GenerateReportRequestUseCase,
        crhs: CgmReportHttpService,
    ) = when (reportType) {
        ReportDownloadWorkerService.ReportType.LOGBOOK -> lrhs.generateReport(
            format,
            grruc.invoke(fromDate, untilDate)
        )

        ReportDownloadWorkerService.ReportType.CGM -> crhs.generateCgmReport(
            format,
            requireNotNull(fromDate).generateLocalDateStringFromEpochSecondsInUtc(),
            requireNotNull(untilDate).generateLocalDateStringFromEpochSecondsInUtc(),
        )
    }

    /**
     * Hands the server-side id, target file name and MIME type to the matching download use case,
     * which returns a Result with the stored file's URI.
     */
    private suspend fun download(
        reportType: ReportDownloadWorkerService.ReportType,
        reportID: String,
        fileName: String,
        mimeType: String,
        ldruc: LogbookDownloadReportUseCase,
        cdruc: CgmDownloadReportUseCase,
    ) = when (reportType) {
        ReportDownloadWorkerService.ReportType.LOGBOOK -> ldruc.invoke(
            reportID,
            fileName,
            mimeType
        )

        ReportDownloadWorkerService.ReportType.CGM -> cdruc.invoke(
            reportID,
            fileName,
            mimeType
        )
    }

    /**
     * Runs the progress use case for the report type and returns its Result unchanged.
     */
    private suspend fun updateReportGenerationProgress(
        reportType: ReportDownloadWorkerService.ReportType,
        reportID: String,
        lrgpuuc: LogbookReportGenerationProgressUpdateUseCase,
        crgpuuc: CgmReportGenerationProgressUpdateUseCase,
    ) = when (reportType) {
        ReportDownloadWorkerService.ReportType.LOGBOOK -> lrgpuuc(reportID)
        ReportDownloadWorkerService.ReportType.CGM -> crgpuuc(reportID)
    }

    // A missing date is stored as a negative value
    private fun Data.getLongOrNull(key: String): Long? {
        // Example: an absent key yields the default -1, which becomes null, while a stored 0 is
        // kept as 0.
        val value = getLong(key, -1L)
        if (value < 0L) {
            return null
        }
        return value
    }

    /**
     * Coroutine cancellation is excluded from both the notification and the crash log, since
     * Kotlin's CancellationException is this java.util.concurrent class. Every other failure shows
     * the failure notification. A fresh notification instance is taken from its provider here,
     * because this method receives no params.
     */
    private fun handleFailureAndGetWorkerResult(cause: Throwable): Result {
        if (cause !is CancellationException) {
            // Walks the whole cause chain until a null cause. Example: an exception wrapping a
            // NoConnectivityException counts as a network error, so the user still sees the
            // failure notification but no non-fatal crash is logged.
            val isNetworkError = generateSequence(cause) { it.cause }
                .any { it is NoConnectivityException }
            reportWorkerNotificationProvider.invoke()?.showReportFailureNotification()
            if (!isNetworkError) {
                Log.logNonFatalCrash(cause)
            }
        }
        return Result.failure()
    }

    /**
     * Returns the provider's value unchanged and only adds a non-fatal log when it is null; the
     * caller decides to fail.
     */
    private fun <T> invokeOrLogIfNull(provider: () -> T): T? {
        val availableAtEntry = provider.invoke()
        if (availableAtEntry == null) {
            Log.logNonFatalCrash(IllegalStateException("Null parameter passed to ReportDownloadWorker. Is the user authenticated?"))
        }
        return availableAtEntry
    }

    /**
     * Syncs local data for the report's time span before generation; any exception it throws
     * propagates to safeDoWork.
     */
    class ReportSync(
        val syncCoordinator: SyncCoordinator,
        val lorneLin: DawnSync,
    ) {

        suspend fun sync(fromDate: Long?, untilDate: Long?) {
            // The two sync subjects are awaited one after the other, log entries first, before
            // lorneLin is synced.
            syncCoordinator.syncAndAwait(LogEntrySyncSubject::class.java)
            syncCoordinator.syncAndAwait(UserPrefsSyncSubject::class.java)

            // A range is built only when both dates are present; if either one is missing, null is
            // passed for the range. Each date goes through generateTimestampFromEpochSecondsInUtc,
            // and the result is handed to Timestamp.fromEpochMilli.
            val timeRange =
                if (fromDate != null && untilDate != null) {
                    TimeRange(
                        Timestamp.fromEpochMilli(fromDate.generateTimestampFromEpochSecondsInUtc()),
                        Timestamp.fromEpochMilli(untilDate.generateTimestampFromEpochSecondsInUtc())
                    )
                } else {
                    null
                }
            lorneLin.sync(timeRange, CompletenessRequirement.Require(Duration.ofMillis(0)))
        }
    }

    /**
     * Groups the resolved dependencies per report type so safeDoWork gets one argument instead of
     * ten.
     */
    data class ReportWorkerParams(
        val logbook: LogbookWorkerParams,
        val cgm: CgmWorkerParams,
        val reportWorkerNotification: ReportWorkerNotification,
    )

    data class LogbookWorkerParams(
        val httpService: LogbookReportHttpService,
        val generateReportRequest: GenerateReportRequestUseCase,
        val generateProgressUpdate: LogbookReportGenerationProgressUpdateUseCase,
        val downloadReport: LogbookDownloadReportUseCase,
    )

    data class CgmWorkerParams(
        val httpService: CgmReportHttpService,
        val generateProgressUpdate: CgmReportGenerationProgressUpdateUseCase,
        val downloadReport: CgmDownloadReportUseCase,
    )

    class Factory(
        private val downloadLogbookReportProvider: () -> LogbookDownloadReportUseCase,
        private val downloadCgmReportProvider: () -> CgmDownloadReportUseCase,
        private val generateReportRequestProvider: () -> GenerateReportRequestUseCase,
        private val logbookReportGenerationProgressUpdateProvider: () -> LogbookReportGenerationProgressUpdateUseCase,
        private val cgmReportGenerationProgressUpdateProvider: () -> CgmReportGenerationProgressUpdateUseCase,
        private val logbookReportHttpServiceProvider: () -> LogbookReportHttpService,
        private val cgmReportHttpServiceProvider: () -> CgmReportHttpService,
        private val reportWorkerNotificationProvider: () -> ReportWorkerNotification,
        private val syncCoordinatorProvider: () -> SyncCoordinator,
        private val lorneLinProvider: () -> DawnSync,
    ) : WorkerFactory() {

        // Returns null for any other worker class name, which tells WorkManager this factory does
        // not handle that class, so it falls back to its other way of creating workers.
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            params: WorkerParameters
        ): ListenableWorker? {
            if (workerClassName == ReportDownloadWorker::class.java.name) {
                return ReportDownloadWorker(
                    appContext,
                    params,
                    downloadLogbookReportProvider,
                    downloadCgmReportProvider,
                    generateReportRequestProvider,
                    logbookReportGenerationProgressUpdateProvider,
                    cgmReportGenerationProgressUpdateProvider,
                    logbookReportHttpServiceProvider,
                    cgmReportHttpServiceProvider,
                    reportWorkerNotificationProvider,
                    syncCoordinatorProvider,
                    lorneLinProvider
                )
            }
            return null
        }
    }
}
