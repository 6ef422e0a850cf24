/*
 * Builds the three user data export workers for WorkManager by matching the requested class name
 * and injecting shared dependencies. The service is passed on as a provider function rather than
 * an instance, so each worker resolves it when it runs and fails on null.
 */
package com.meldalio.logbook.common.userdatadownload

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

class UserDataExportWorkerFactory(
    private val userDataExportServiceProvider: @JvmSuppressWildcards () -> UserDataExportService?,
    private val foregroundInfoService: UserDataExportForegroundInfoService,
    private val fileDownloadService: FileDownloadService,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // Any other class name yields null, which in WorkManager lets another or the default
        // factory create the worker instead.
        return when (workerClassName) {
            UserDataExportDownloadWorker::class.java.name -> {
                // Only the download worker receives fileDownloadService.
                UserDataExportDownloadWorker(
                    appContext,
                    workerParameters,
                    userDataExportServiceProvider,
                    foregroundInfoService,
                    fileDownloadService,
                )
            }

            UserDataExportProgressWorker::class.java.name -> {
                UserDataExportProgressWorker(
                    appContext,
                    workerParameters,
                    userDataExportServiceProvider,
                    foregroundInfoService,
                )
            }

            UserDataExportRequestWorker::class.java.name -> {
                UserDataExportRequestWorker(
                    appContext,
                    workerParameters,
                    userDataExportServiceProvider,
                    foregroundInfoService,
                )
            }

            else -> null
        }
    }
}
