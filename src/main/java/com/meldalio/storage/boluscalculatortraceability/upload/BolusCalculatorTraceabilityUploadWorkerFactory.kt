/*
 * Builds the trace upload worker for WorkManager and hands it the shared storage and service
 * provider, which WorkManager's reflective creation could not supply.
 */
package com.meldalio.storage.boluscalculatortraceability.upload

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.meldalio.logbook.common.network.lobs.LobsHttpService
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage

class BolusCalculatorTraceabilityUploadWorkerFactory(
    private val storage: BolusCalculatorTraceabilityStorage,
    private val lobsHttpServiceProvider: () -> LobsHttpService?,
) : WorkerFactory() {

    @Suppress("ReturnCount")
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        if (workerClassName != BolusCalculatorTraceabilityUploadWorker::class.java.name) {
            // Returning null for any other class name lets WorkManager fall back to its default
            // worker creation.
            return null
        }
        // The provider lambda is passed on unevaluated, so the service is looked up when the
        // worker runs.
        return BolusCalculatorTraceabilityUploadWorker(
            appContext,
            workerParameters,
            storage,
            lobsHttpServiceProvider,
        )
    }
}
