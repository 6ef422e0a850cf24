/*
 * Downloads a report with retries and passes the response body to a save callback, returning the
 * saved Uri or the failure wrapped in a Result.
 */
package com.meldalio.logbook.feature.report.usecase.download

import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import okhttp3.ResponseBody

object ReportDownloadUtil {

    const val MAX_RETRIES = 3
    const val RETRY_DELAY_MILLISECONDS = 10000

    suspend fun downloadAndSaveReport(
        downloadReport: suspend () -> ResponseBody,
        saveInExternalDownloadDirectory: suspend (ResponseBody) -> Uri,
    ): Result<Uri> = runCatching {
        // Each collection of this cold flow calls downloadReport again, which is what lets
        // retryWhen repeat the request.
        flow { emit(downloadReport()) }
            // Waits longer after each failed attempt, then retries while below the limit.
            .retryWhen { _, attempt ->
                if (attempt < MAX_RETRIES) delay(RETRY_DELAY_MILLISECONDS * attempt)
                // attempt counts from 0, so the waits are 0, 10 s and 20 s before the second,
                // third and fourth downloads; a fourth failure stops retrying and runCatching
                // returns it.
                attempt < MAX_RETRIES
            }
            .first()
            .use { saveInExternalDownloadDirectory(it) }
    }
}
