/*
 * Polls the CGM report download endpoint by report id until the report is ready, leaving the retry
 * and wait loop to ReportProgressUtil and judging each response only by its HTTP status code.
 * While the report is still pending, it refreshes the worker notification on every poll.
 */
package com.meldalio.logbook.feature.report.usecase.progress

import com.meldalio.logbook.feature.report.remote.CgmReportHttpService
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Response

class CgmReportGenerationProgressUpdateUseCase(
    private val cgmReportHttpService: CgmReportHttpService,
    private val reportWorkerNotification: ReportWorkerNotification
) {
    suspend operator fun invoke(reportId: String): Result<Unit> {
        return ReportProgressUtil.getReportProgress(
            getReportProgress = { cgmReportHttpService.downloadCgmReport(reportId) },
            mapStatus = ::mapResponseStatus
        )
    }

    private fun mapResponseStatus(response: Response<ResponseBody>): ReportProgressUtil.ProgressStatus {
        // Any other code, for example 500, maps to FAILED, which ends polling with
        // ReportGenerationFailedException; the response body is never read here.
        return when (response.raw().code) {
            HttpURLConnection.HTTP_OK -> ReportProgressUtil.ProgressStatus.FINISHED
            // 202 and 404 both mean the report is not available yet
            HttpURLConnection.HTTP_NOT_FOUND,
            HttpURLConnection.HTTP_ACCEPTED -> {
                reportWorkerNotification.downloadInProgress()
                ReportProgressUtil.ProgressStatus.IN_PROGRESS
            }
            else -> ReportProgressUtil.ProgressStatus.FAILED
        }
    }
}
