/*
 * Runs a single pruning pass as a WorkManager coroutine job. The nested Factory passes in the
 * pruner provider, because the worker has no constructor that takes only a context and parameters.
 * This factory therefore has to be registered with WorkManager for the worker to be created.
 */
package com.meldalio.logbook.common.dawn.pruning

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.quanoto.rmf.dawn.pruning.DawnDataPruner

class DawnPruningWorker(
    context: Context,
    private val dawnDataPrunerProvider: () -> DawnDataPruner?,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The provider is called on every run. A null pruner ends the run as a failure without
        // pruning anything.
        val dawnDataPruner = dawnDataPrunerProvider.invoke()
            ?: return Result.failure()
        dawnDataPruner.prune()
        return Result.success()
    }

    class Factory(
        private val dawnDataPrunerProvider: () -> DawnDataPruner?,
    ) : WorkerFactory() {

        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            params: WorkerParameters
        ): ListenableWorker? {
            // The factory matches on the fully qualified class name that WorkManager stores for
            // the request.
            return if (workerClassName == DawnPruningWorker::class.java.name) {
                DawnPruningWorker(
                    appContext,
                    dawnDataPrunerProvider,
                    params,
                )
            } else {
                // Returning null lets WorkManager fall back to its default creation for other
                // worker classes.
                null
            }
        }
    }
}
