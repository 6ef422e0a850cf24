/*
 * Runs a data export download as a foreground WorkManager job: each status from the service's URL
 * flow becomes the worker's foreground notification, and a finished status's redirect URL is
 * passed to FileDownloadService; with no URL the work fails.
 */
package com.meldalio.logbook.common.userdatadownload

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay

@Suppress("MagicNumber")
public class UserDataExportDownloadWorker(
    context: Context,
    parameters: WorkerParameters,
    private val userDataExportServiceProvider: () -> UserDataExportService?,
    private val foregroundInfoService: UserDataExportForegroundInfoService,
    private val fileDownloadService: FileDownloadService,
) : CoroutineWorker(context, parameters) {

    // Collects the whole flow and keeps the redirect URL of the last finished status
    private suspend fun requestDownloadUri(jobId: String, userDataExportService: UserDataExportService): String? {
        var downloadUri: String? = null
        userDataExportService
            .getDataExportUrlFlow(jobId)
            .collect { urlStatus ->
                setForeground(foregroundInfoService.toForegroundInfo(urlStatus))
                // Collection is sequential, so this 300 ms pause keeps each status notification on
                // screen at least that long before the next status is handled.
                delay(300)
                if (urlStatus is DataExportUrlStatus.Finished) {
                    downloadUri = urlStatus.redirectUrl
                }
            }
        return downloadUri
    }

    override suspend fun doWork(): Result {
        // A missing service ends the work with failure, which WorkManager does not retry.
        val userDataExportService = userDataExportServiceProvider.invoke() ?: return Result.failure()
        // A missing job ID throws IllegalStateException instead of returning a failure Result.
        val jobId = checkNotNull(inputData.getString("backend_job_id")) {
            "Backend job ID can not be null, check Work chain"
        }

        val downloadUri = requestDownloadUri(jobId, userDataExportService)
        return if (downloadUri != null) {
            fileDownloadService.startDownload(downloadUri)
            // Keeps the worker running 3 seconds after the last notification; the failure branch
            // waits the same time.
            delay(3000)
            Result.success()
        } else {
            delay(3000)
            Result.failure()
        }
    }
}
