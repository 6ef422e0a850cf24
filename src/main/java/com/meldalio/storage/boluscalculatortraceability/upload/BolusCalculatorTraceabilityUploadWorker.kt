/*
 * Uploads every stored trace item to the LOBS service in one WorkManager run. It deletes each item
 * the server accepts and tracks a failure event for each one it rejects. The result tells
 * WorkManager what to do next: failure when no service is available, retry after any I/O error or
 * rejected item, and success otherwise.
 */
package com.meldalio.storage.boluscalculatortraceability.upload

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.meldalio.logbook.common.network.lobs.LobsHttpService
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage
import com.meldalio.storage.boluscalculatortraceability.track.BolusCalculatorTraceabilityTrack
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

private const val CONTENT_TYPE_JSON = "application/json"
private const val LOBS_TYPE = "bolus_calculator_traceability"

class BolusCalculatorTraceabilityUploadWorker(
    context: Context,
    parameters: WorkerParameters,
    private val storage: BolusCalculatorTraceabilityStorage,
    private val lobsHttpServiceProvider: () -> LobsHttpService?,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): ListenableWorker.Result {
        // A missing service yields failure, so WorkManager does not retry this request.
        val lobsHttpService = lobsHttpServiceProvider() ?: return ListenableWorker.Result.failure()
        val items = storage.loadItems()

        var failed = false
        // An IOException drops that item from the results but leaves it in storage for the next
        // attempt, and the remaining items are still posted.
        val results = items.mapNotNull {
            val body = it.value.toRequestBody(CONTENT_TYPE_JSON.toMediaType())
            try {
                it to lobsHttpService.postLob(LOBS_TYPE, CONTENT_TYPE_JSON, body, false)
            } catch (e: IOException) {
                failed = true
                null
            }
        }

        results
            .forEach {
                if (it.second.isSuccessful) {
                    // Items are deleted only after a successful response, so rejected items stay
                    // stored.
                    storage.deleteItems(arrayOf(it.first))
                } else {
                    BolusCalculatorTraceabilityTrack.Traceability.bolusCalculatorAdviceGiven(it.second)
                }
            }

        if (failed) return ListenableWorker.Result.retry()

        // Any failed upload turns the overall result into a retry
        return results.map { it.second }.fold(ListenableWorker.Result.success()) { result, currentPart ->
            when {
                // With no items, or with all items accepted, the fold keeps its initial success.
                currentPart.isSuccessful -> result
                else -> ListenableWorker.Result.retry()
            }
        }
    }
}
