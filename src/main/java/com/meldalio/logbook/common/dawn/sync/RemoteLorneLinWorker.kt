/*
 * Runs one background sync through WorkManager. The worker gets the sync object from a provider
 * and rebuilds an optional time range from its input data. It then asks the sync object to sync
 * that range with fixed settings. The nested Factory lets WorkManager build this worker with the
 * shared provider. RemoteLorneLinWorkerService enqueues the request and defines the input keys
 * read here.
 */
package com.meldalio.logbook.common.dawn.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.sync.LorneLin as DawnSync
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import java.time.Duration

public class RemoteLorneLinWorker(
    context: Context,
    parameters: WorkerParameters,
    private val lorneLinProvider: () -> DawnSync?,
) : CoroutineWorker(context, parameters) {

    public override suspend fun doWork(): Result {
        // If the provider yields null, the run ends as failed and no sync is attempted.
        val lorneLin = lorneLinProvider() ?: return Result.failure()
        val inputTimeRange = getInputTimeRange()
        // The settings are the same on every run; the caller's input only decides the range.
        val settings = CompletenessRequirement.BestEffort(Duration.ofMillis(0L), CompletenessRequirement.SyncScheduling.SERIAL)
        lorneLin.sync(inputTimeRange, settings)

        // Success is reported once sync returns; any exception thrown by sync escapes doWork and
        // is not turned into a result here.
        return Result.success()
    }

    private fun getInputTimeRange(): TimeRange? {
        // A negative value means the bound was not passed in.
        val start = inputData.getLong(RemoteLorneLinWorkerService.INPUT_TIME_RANGE_START_MILLIS, -1L)
        val endMillis = inputData.getLong(RemoteLorneLinWorkerService.INPUT_TIME_RANGE_END_MILLIS, -1L)

        // Both bounds must be present, and zero counts as present. For example, start 1000 with no
        // end gives null, so the whole range is dropped rather than left open-ended.
        if (start < 0 || endMillis < 0) {
            return null
        }

        return TimeRange(Timestamp.fromEpochMilli(start), Timestamp.fromEpochMilli(endMillis))
    }

    /**
     * Builds only RemoteLorneLinWorker and hands it the shared provider.
     */
    public class Factory(
        private val lorneLinProvider: () -> DawnSync?,
    ) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters,
        ): ListenableWorker? =
            if (workerClassName == RemoteLorneLinWorker::class.java.name) {
                RemoteLorneLinWorker(
                    context = appContext,
                    parameters = workerParameters,
                    lorneLinProvider = lorneLinProvider,
                )
            } else {
                null
            }
    }
}
