/*
 * Downloads a CGM report by its id and passes the response's byte stream, with the given file name
 * and MIME type, to the save use case. ReportDownloadUtil runs both steps and yields a Result
 * holding the saved Uri.
 */
package com.meldalio.logbook.feature.report.usecase.download

import android.net.Uri
import com.meldalio.logbook.feature.report.remote.CgmReportHttpService

class CgmDownloadReportUseCase(
    private val cgmReportHttpService: CgmReportHttpService,
    private val saveInExternalDownloadsDirectory: SaveInExternalDownloadsDirectoryUseCase,
) {
    suspend operator fun invoke(
        reportId: String,
        reportFileName: String,
        mimeType: String,
    ): Result<Uri> = ReportDownloadUtil.downloadAndSaveReport(
        downloadReport = { cgmReportHttpService.downloadCgmReport(reportId).body()!! },
        saveInExternalDownloadDirectory = { response ->
            saveInExternalDownloadsDirectory(response.byteStream(), reportFileName, mimeType)
        }
    )
}
