/*
 * Reduces a history sync result to success or failure for one pump and calls the matching
 * suspending callback. Sync and merge results are each filtered to the pump by comparing against
 * the pump id's string form. Each side passes only if it is non-empty and every entry is a
 * success. On failure, the exception carries the first failure message found, or a fallback chosen
 * by which side succeeded.
 */
package com.meldalio.pumpcontrol.common.refreshbolus

import com.meldalio.historysync.HistorySyncResult
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncResult
import com.meldalio.historysync.bolus.FailureBolusMergeResult
import com.meldalio.historysync.pump.FailurePumpSyncResult
import com.meldalio.pumpcontrol.common.entity.pump.PumpId

private const val FALLBACK_MESSAGE_SYNC_FAILED =
    "Sync failed without exception or message."
private const val FALLBACK_MESSAGE_NO_MERGE_RESULTS =
    "Sync failed without merge results."
private const val FALLBACK_MESSAGE_NO_SYNC_RESULTS =
    "Sync failed without sync results."
private const val FALLBACK_MESSAGE_MERGE_FAILED =
    "Merge failed."
private const val FALLBACK_MESSAGE_NO_RESULTS =
    "Sync failed with neither sync nor merge results."

/**
 * Calls [onSuccess] if all sync and merge results for the given pump are present and successful,
 * otherwise calls [onError] with an exception describing the first failure found.
 */
suspend fun <T> HistorySyncResult.fold(
    pumpId: PumpId,
    onSuccess: suspend () -> T,
    onError: suspend (error: Throwable) -> T
): T {
    val syncResultsForPump = syncResults.filter { result ->
        result.type == SourceType.PUMP && result.id == pumpId.toString()
    }
    // An empty filtered list counts as failure, as in the collection only extension, so a pump
    // missing from the results never reaches onSuccess.
    val syncSuccess = syncResultsForPump.isNotEmpty() && syncResultsForPump.all { it is SyncResult.Success }

    val mergeResultsForPump = mergeResults.filter { result ->
        result.device.id.value == pumpId.toString()
    }
    val mergeSuccess = mergeResultsForPump.isNotEmpty() && mergeResultsForPump.all { it is MergeResult.Success }

    return if (syncSuccess && mergeSuccess) {
        onSuccess()
    } else {
        val syncErrorMessages = syncResultsForPump.filterIsInstance<FailurePumpSyncResult>().map { syncResult ->
            syncResult.message ?: FALLBACK_MESSAGE_SYNC_FAILED
        }
        val mergeErrorMessages = mergeResultsForPump.filterIsInstance<FailureBolusMergeResult>().map {
            FALLBACK_MESSAGE_MERGE_FAILED
        }
        // Sync messages come before merge messages in the concatenation, so a sync failure message
        // wins over any merge failure.
        val exceptionMessage = (syncErrorMessages + mergeErrorMessages).firstOrNull()
            ?: when {
                // Example: the sync side succeeded but no merge entry matched the pump, so there
                // are no messages and this fallback is used.
                syncSuccess -> FALLBACK_MESSAGE_NO_MERGE_RESULTS
                mergeSuccess -> FALLBACK_MESSAGE_NO_SYNC_RESULTS
                else -> FALLBACK_MESSAGE_NO_RESULTS
            }
        onError(Exception(exceptionMessage))
    }
}
