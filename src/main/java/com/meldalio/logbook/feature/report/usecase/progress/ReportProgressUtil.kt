/*
 * Repeatedly fetches a report status through a caller-supplied call until a caller-supplied mapper
 * reports it finished or failed. Exceptions from a fetch are retried a few times. Between
 * in-progress polls the loop waits with a capped exponential backoff. The outcome is Unit on
 * success or a failure holding the last exception or ReportGenerationFailedException.
 */
package com.meldalio.logbook.feature.report.usecase.progress

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

object ReportProgressUtil {
    const val MAX_RETRIES = 3
    private const val RETRY_DELAY_MILLISECONDS = 10000

    // Each delay grows by the factor and is capped at maxDelay
    private fun retryBackoffStrategy(
        initialDelay: Long = 300,
        maxDelay: Long = 3000,
        factor: Float = 2f
    ): Iterator<Long> =
        generateSequence(initialDelay) { previousDelay ->
            val nextDelay = (previousDelay * factor).toLong()
            // With the defaults the waits run 300, 600, 1200 and 2400 ms; the next value, 4800, is
            // capped, so every later wait is 3000 ms.
            if (nextDelay <= maxDelay) nextDelay else maxDelay
        }.iterator()

    suspend fun <T> getReportProgress(
        getReportProgress: suspend () -> T,
        mapStatus: (T) -> ProgressStatus
    ): Result<Unit> {
        // The iterator is created once per call, so waits between in-progress polls keep growing
        // across loop passes instead of restarting.
        val retryBackoffStrategy = retryBackoffStrategy()

        while (true) {
            val result = runCatching {
                flow { emit(getReportProgress()) }
                    // Failed requests are retried with a linearly growing delay
                    .retryWhen { _, attempt ->
                        if (attempt < MAX_RETRIES) delay(RETRY_DELAY_MILLISECONDS * attempt)
                        attempt < MAX_RETRIES
                    }
                    .first()
            }.getOrElse { return Result.failure(it) }

            when (mapStatus(result)) {
                ProgressStatus.FINISHED -> return Result.success(Unit)
                ProgressStatus.FAILED -> return Result.failure(ReportGenerationFailedException())
                ProgressStatus.IN_PROGRESS -> delay(retryBackoffStrategy.next())
            }
        }
    }

    enum class ProgressStatus {
        IN_PROGRESS,
        FINISHED,
        FAILED,
    }

    class ReportGenerationFailedException : Exception()
}
