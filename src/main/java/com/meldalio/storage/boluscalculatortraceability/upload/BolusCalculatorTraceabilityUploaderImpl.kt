/*
 * Schedules and cancels trace uploads through WorkManager under one unique work name, so all
 * requests share a single chain. notifyNewData enqueues a one-time worker run that waits for a
 * network connection, and cancelWork cancels that chain.
 */
package com.meldalio.storage.boluscalculatortraceability.upload

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.await
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityUploader
import java.util.concurrent.TimeUnit

private const val BOLUS_CALCULATOR_TRACEABILITY_WORKER_NAME = "bolus_calculator_traceability_worker"

class BolusCalculatorTraceabilityUploaderImpl(private val workManager: WorkManager) :
    BolusCalculatorTraceabilityUploader {

    override suspend fun cancelWork() {
        // Cancels every pending or running request under this name, including ones appended by
        // notifyNewData.
        workManager.cancelUniqueWork(BOLUS_CALCULATOR_TRACEABILITY_WORKER_NAME).await()
    }

    override suspend fun notifyNewData() {
        // Linear backoff lengthens the wait by ten minutes for each attempt, so the third retry
        // waits thirty minutes.
        val work = OneTimeWorkRequest.Builder(BolusCalculatorTraceabilityUploadWorker::class.java)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                BACKOFF_DELAY_MINUTES, TimeUnit.MINUTES
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        // APPEND_OR_REPLACE queues this request after any pending or running upload with this name,
        // so an upload in progress is never interrupted.
        workManager.beginUniqueWork(
            BOLUS_CALCULATOR_TRACEABILITY_WORKER_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, work
        )
            .enqueue()
            .await()
    }

    companion object {
        private const val BACKOFF_DELAY_MINUTES = 10L
    }
}
