/*
 * Asks the backend to start a new data export and returns the job ID as output data under
 * BACKEND_JOB_KEY. A generic foreground notification comes first, then one per status from the
 * request flow, with the job ID taken from Started statuses.
 */
package com.meldalio.logbook.common.userdatadownload

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.delay

class UserDataExportRequestWorker(
    context: Context,
    parameters: WorkerParameters,
    private val userDataExportServiceProvider: @JvmSuppressWildcards () -> UserDataExportService?,
    private val foregroundInfoService: UserDataExportForegroundInfoService,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val dataExportService = userDataExportServiceProvider() ?: return Result.failure()

        // Foreground is set before any request is made, so the work shows a notification from the
        // start.
        val info = foregroundInfoService.createForegroundInfo()
        setForeground(info)

        delay(300L)
        val jobId = requestBackendExport(dataExportService)

        // A null or empty ID both count as failure, and the three-second delay keeps the last
        // status visible first.
        return if (jobId.isNullOrEmpty().not()) {
            // Hand the backend job ID on to the next worker
            val outputData = workDataOf(BACKEND_JOB_KEY to jobId)
            Result.success(outputData)
        } else {
            delay(3000L)
            Result.failure()
        }
    }

    private suspend fun requestBackendExport(
        dataExportService: UserDataExportService,
    ): String? {
        var jobId: String? = null
        dataExportService.requestNewDataExportFlow().collect { status ->
            val info = foregroundInfoService.toForegroundInfo(status)
            setForeground(info)
            delay(300L)
            // If several Started statuses arrive, the last one wins: Started("a") then
            // Started("b") returns "b".
            if (status is NewDataExportStatus.Started) jobId = status.jobId
        }
        return jobId
    }

    companion object {
        const val BACKEND_JOB_KEY = "backend_job_id"
    }
}
