/*
 * Polls the backend for the state of one report job until it finishes or fails, and shows progress
 * in the worker notification along the way. Each status request is retried on error before the
 * whole call gives up with Result.failure. Between successful polls the wait comes from an
 * exponential backoff iterator held as a field. That iterator is created once per instance, so a
 * second invoke on the same instance resumes from its current delay instead of starting again at
 * 300 ms.
 */
package com.meldalio.logbook.feature.report.usecase

import com.meldalio.logbook.feature.report.remote.ReportHttpService
import com.meldalio.logbook.feature.report.remote.ReportHttpService.DownloadReportStatus.FAILED
import com.meldalio.logbook.feature.report.remote.ReportHttpService.DownloadReportStatus.FINISHED
import com.meldalio.logbook.feature.report.remote.ReportHttpService.DownloadReportStatus.READY
import com.meldalio.logbook.feature.report.remote.ReportHttpService.DownloadReportStatus.RUNNING
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

class ReportGenerationProgressUpdateUseCase(
    private val reportHttpService: ReportHttpService,
    private val reportWorkerNotification: ReportWorkerNotification,
) {

    /**
     * Infinite sequence 300, 600, 1200, 2400, 3000, 3000, …; next() never runs out.
     */
    private val retryDelayIterator = retryBackoffStrategy()

    suspend operator fun invoke(backendJobId: String): Result<Unit> {
        while (true) {
            val reportStatus = runCatching {
                // retryWhen counts attempts from 0, so a failing request is retried after 0, 10000
                // and 20000 ms. The fourth failure (attempt 3) stops retrying and rethrows, giving
                // at most four calls.
                flow { emit(reportHttpService.getDownloadReportStatus(backendJobId)) }
                    .retryWhen { _, attempt ->
                        if (attempt < MAX_RETRIES) delay(RETRY_DELAY_MILLISECONDS.toLong() * attempt)
                        attempt < MAX_RETRIES
                    }
                    .first()
            }.getOrElse { return Result.failure(it) }

            when (reportStatus.status) {
                READY,
                RUNNING,
                -> {
                    // Only READY and RUNNING update the notification; the terminal states return
                    // without a final update.
                    reportWorkerNotification.updateStatus(reportStatus)
                    delay(retryDelayIterator.next())
                }

                FINISHED -> return Result.success(Unit)
                FAILED -> return Result.failure(ReportGenerationFailedException())
            }
        }
    }

    /**
     * Each step multiplies by factor as a Float, truncates to Long, then caps at maxDelay; for
     * example 2400 * 2 = 4800 is capped to 3000.
     */
    private fun retryBackoffStrategy(
        initialDelay: Long = 300,
        maxDelay: Long = 3000,
        factor: Float = 2f,
    ) = generateSequence(seed = initialDelay) { previous: Long ->
        (previous * factor).toLong().coerceAtMost(maxDelay)
    }.iterator()

    class ReportGenerationFailedException : Exception()

    companion object {

        const val MAX_RETRIES = 3
        const val RETRY_DELAY_MILLISECONDS = 10000
    }
}
