/*
 * Downloads a report by its backend job id and passes its byte stream, file name and MIME type to
 * the save use case. ReportDownloadUtil wraps the outcome as a Result holding the saved Uri.
 */
package com.meldalio.logbook.feature.report.usecase.download

import android.net.Uri
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService

class LogbookDownloadReportUseCase(
    private val logbookReportHttpService: LogbookReportHttpService,
    private val saveInExternalDownloadsDirectory: SaveInExternalDownloadsDirectoryUseCase,
) {
    suspend operator fun invoke(
        backendJobId: String,
        reportFileName: String,
        mimeType: String,
    ): Result<Uri> = ReportDownloadUtil.downloadAndSaveReport(
        downloadReport = { logbookReportHttpService.downloadReport(backendJobId) },
        saveInExternalDownloadDirectory = { response ->
            saveInExternalDownloadsDirectory(response.byteStream(), reportFileName, mimeType)
        }
    )
}
