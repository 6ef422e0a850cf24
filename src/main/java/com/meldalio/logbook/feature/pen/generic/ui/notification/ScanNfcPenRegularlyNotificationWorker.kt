/*
 * Runs when the delayed reminder job fires. If either optional dependency is missing, it returns
 * failure. Otherwise it shows the notification and refreshes cards only when the use case says a
 * paired pen still needs a reminder, and it reports success. The nested factory hands the same
 * dependencies to the worker it builds.
 */
package com.meldalio.logbook.feature.pen.generic.ui.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.feature.pen.generic.ui.HasPairedNfcPenToRemindSyncUseCase

class ScanNfcPenRegularlyNotificationWorker(
    private val context: Context,
    private val notificationHandler: ScanNfcPenRegularlyNotificationHandler,
    private val cardRefresh: CardRefresh?,
    private val hasPairedNfcPenToRemindSync: HasPairedNfcPenToRemindSyncUseCase?,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Result.failure ends this one-time work without a retry, so no reminder appears when
        // these dependencies were not provided.
        if (hasPairedNfcPenToRemindSync == null || cardRefresh == null) {
            return Result.failure()
        }
        // When this returns false, the worker shows nothing and still reports success.
        if (hasPairedNfcPenToRemindSync.invoke()) {
            notificationHandler.showNotification()
            cardRefresh.refresh()
        }
        return Result.success()
    }

    class Factory(
        private val notificationHandler: ScanNfcPenRegularlyNotificationHandler,
        private val cardRefresh: CardRefresh?,
        private val hasPairedNfcPenToRemindSync: HasPairedNfcPenToRemindSyncUseCase?,
    ) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            parameters: WorkerParameters,
        ): ListenableWorker? {
            // Matches on the fully qualified class name that WorkManager stored with the request.
            if (workerClassName == ScanNfcPenRegularlyNotificationWorker::class.java.name) {
                return ScanNfcPenRegularlyNotificationWorker(
                    appContext,
                    notificationHandler,
                    cardRefresh,
                    hasPairedNfcPenToRemindSync,
                    parameters,
                )
            }

            // Returning null leaves creation of any other worker class to another factory or to
            // WorkManager's default.
            return null
        }
    }
}
