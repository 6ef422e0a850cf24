/*
 * Downloads a job's report from the backend and streams its body into the external downloads
 * directory. Any failure, including the one left after all retries, ends up in the returned Result
 * and is not thrown.
 */
package com.meldalio.logbook.feature.report.usecase

import com.meldalio.logbook.feature.report.remote.ReportHttpService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

class DownloadReportUseCase(
    private val reportHttpService: ReportHttpService,
    private val saveInExternalDownloadsDirectory: SaveInExternalDownloadsDirectoryUseCase,
) {

    companion object {
        const val RETRY_DELAY_MILLISECONDS = 10000
        const val MAX_RETRIES = 3
    }

    suspend operator fun invoke(
        backendJobId: String,
        reportFileName: String,
        mimeType: String,
    ) = runCatching {
        // Wrapping the call in a flow lets retryWhen run the download again on each failure.
        flow {
            emit(reportHttpService.downloadReport(backendJobId))
        }
            // waits longer after each failed attempt and gives up after MAX_RETRIES retries
            .retryWhen { _, attempt ->
                val retry = attempt < MAX_RETRIES
                // Attempt 0 waits 10 s, attempt 1 waits 20 s and attempt 2 waits 30 s; the failure
                // at attempt 3 is rethrown.
                if (retry) delay(RETRY_DELAY_MILLISECONDS * (attempt + 1))
                retry
            }.first()
            .use { response ->
                saveInExternalDownloadsDirectory.invoke(
                    dataStream = response.byteStream(),
                    fileNameWithExtension = reportFileName,
                    mimeType = mimeType
                )
            }
    }
}
