/*
 * Runs and tracks a data export as one WorkManager chain under a single unique name. enqueueWork
 * queues the request, progress and download workers in that order, each starting only after the
 * previous one succeeds; isOngoing and cancelWork address the same name.
 */
package com.meldalio.logbook.common.userdatadownload

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await

import kotlinx.coroutines.flow.firstOrNull

public class UserDataDownloadService(
    private val workManager: WorkManager
) {
    public suspend fun isOngoing(): Boolean {
        // Only the first emission of the flow is read as a snapshot, and a flow that ends without
        // emitting counts as no work.
        val ongoingDownloadWorkers = workManager
            .getWorkInfosForUniqueWorkFlow(UNIQUE_DATA_DOWNLOAD_WORKER)
            .firstOrNull() ?: emptyList()

        return isLastItemStillRunning(ongoingDownloadWorkers)
    }

    /**
     * Only the last entry is checked, and an empty list yields a null state, so the result is
     * false.
     */
    private fun isLastItemStillRunning(workInfoList: List<WorkInfo>): Boolean {
        val lastWorker = workInfoList.lastOrNull()
        return when (lastWorker?.state) {
            WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED -> true
            else -> false
        }
    }

    public suspend fun cancelWork() {
        workManager.cancelUniqueWork(UNIQUE_DATA_DOWNLOAD_WORKER).await()
    }

    public fun enqueueWork() {
        // KEEP leaves an unfinished chain with this name untouched and drops the new one, so
        // repeated calls start only one export.
        workManager.beginUniqueWork(
            UNIQUE_DATA_DOWNLOAD_WORKER,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<UserDataExportRequestWorker>().build()
        ).then(
            OneTimeWorkRequestBuilder<UserDataExportProgressWorker>().build()
        ).then(
            OneTimeWorkRequestBuilder<UserDataExportDownloadWorker>().build()
        ).enqueue()
    }

    public companion object {
        public const val THROTTLE_FOREGROUND_INFO_UPDATE_MILLIS: Long = 300
        public const val THROTTLE_FOREGROUND_INFO_FINISHED_MILLIS: Long = 3000
        private const val UNIQUE_DATA_DOWNLOAD_WORKER = "UNIQUE_DATA_DOWNLOAD_WORKER_NAME"
    }
}
