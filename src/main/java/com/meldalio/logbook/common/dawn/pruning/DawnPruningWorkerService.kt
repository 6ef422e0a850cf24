/*
 * Schedules and cancels the periodic pruning job under one unique work name, so repeated
 * scheduling never creates duplicate jobs.
 */
package com.meldalio.logbook.common.dawn.pruning

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import java.time.Duration

class DawnPruningWorkerService internal constructor(
    private val workManager: WorkManager,
) {

    companion object {
        const val UNIQUE_DAWN_PRUNE_WORK_NAME = "UNIQUE_DAWN_PRUNE_WORK_NAME"
        /**
         * One week. WorkManager does not allow periodic intervals shorter than fifteen minutes.
         */
        internal val DEFAULT_REPEAT_INTERVAL = Duration.ofDays(7)
    }

    suspend fun cancelWork() {
        // Suspends until WorkManager has finished applying the cancellation.
        workManager.cancelUniqueWork(UNIQUE_DAWN_PRUNE_WORK_NAME).await()
    }

    fun enqueueWork(repeatInterval: Duration = DEFAULT_REPEAT_INTERVAL) {
        val request = PeriodicWorkRequestBuilder<DawnPruningWorker>(repeatInterval).build()
        // With KEEP, an already scheduled job stays as it is, so a call with a different interval
        // has no effect on it. Call cancelWork first to change the schedule.
        workManager.enqueueUniquePeriodicWork(
            /* uniqueWorkName = */ UNIQUE_DAWN_PRUNE_WORK_NAME,
            /* existingPeriodicWorkPolicy = */ ExistingPeriodicWorkPolicy.KEEP,
            /* periodicWork = */ request
        )
    }
}
