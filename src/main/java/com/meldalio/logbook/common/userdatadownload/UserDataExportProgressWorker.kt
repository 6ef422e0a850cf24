/*
 * Follows a backend data export job until its status flow completes, showing each status as the
 * worker's foreground notification. doWork reads the job ID from input data under BACKEND_JOB_KEY,
 * the same key string the request worker writes to its output. It succeeds, passing the ID on,
 * only if no Failed status was seen. A null service yields failure, while a missing ID throws.
 */
package com.meldalio.logbook.common.userdatadownload

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.delay

class UserDataExportProgressWorker(
    context: Context,
    parameters: WorkerParameters,
    private val userDataExportServiceProvider: @JvmSuppressWildcards () -> UserDataExportService?,
    private val foregroundInfoService: UserDataExportForegroundInfoService,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val dataExportService = userDataExportServiceProvider() ?: return Result.failure()
        val jobId = inputData.getString(BACKEND_JOB_KEY)
            ?: throw IllegalStateException("Backend job ID can not be null, check Work chain")

        val success = followBackendProgress(jobId, dataExportService)
        return if (success) {
            val outputData = workDataOf(BACKEND_JOB_KEY to jobId)
            Result.success(outputData)
        } else {
            // Keeps the last status notification up for three seconds before the failure ends the
            // worker.
            delay(3000L)
            Result.failure()
        }
    }

    private suspend fun followBackendProgress(
        jobId: String,
        dataExportService: UserDataExportService,
    ): Boolean {
        // Starts as true, so a flow that completes without emitting anything counts as success.
        var success = true
        dataExportService.getDataExportProgressFlow(jobId).collect { status ->
            val info = foregroundInfoService.toForegroundInfo(status)
            setForeground(info)
            // Each status stays shown for at least 300 ms before the next one is handled.
            delay(300L)
            // A single failed status marks the whole export as unsuccessful.
            if (status is DataExportInProgressStatus.Failed) success = false
        }
        return success
    }

    companion object {
        const val BACKEND_JOB_KEY = "backend_job_id"
    }
}
