/*
 * Polls a backend job's logbook report status until the job finishes or fails, using
 * ReportProgressUtil for retries and waits. Each response is mapped from its status field; READY
 * and RUNNING both count as still in progress, and the notification gets the full response before
 * the next poll.
 */
package com.meldalio.logbook.feature.report.usecase.progress

import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification

class LogbookReportGenerationProgressUpdateUseCase(
    private val logbookReportHttpService: LogbookReportHttpService,
    private val reportWorkerNotification: ReportWorkerNotification
) {
    suspend operator fun invoke(backendJobId: String): Result<Unit> {
        return ReportProgressUtil.getReportProgress(
            getReportProgress = { logbookReportHttpService.getDownloadReportStatus(backendJobId) },
            mapStatus = ::mapResponseStatus
        )
    }

    private fun mapResponseStatus(response: LogbookReportHttpService.ReportStatusResponse): ReportProgressUtil.ProgressStatus {
        // This when has no else branch, so every DownloadReportStatus value must be mapped here
        // for the code to compile.
        return when (response.status) {
            LogbookReportHttpService.DownloadReportStatus.FINISHED -> ReportProgressUtil.ProgressStatus.FINISHED
            LogbookReportHttpService.DownloadReportStatus.FAILED -> ReportProgressUtil.ProgressStatus.FAILED
            LogbookReportHttpService.DownloadReportStatus.READY,
            LogbookReportHttpService.DownloadReportStatus.RUNNING -> {
                reportWorkerNotification.updateStatus(response)
                ReportProgressUtil.ProgressStatus.IN_PROGRESS
            }
        }
    }
}
