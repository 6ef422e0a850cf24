/*
 * Checks a possibly null HistorySyncResult for one pump and turns a failed result into an
 * exception. Sync success needs at least one pump sync result with this pump's id, and all of them
 * successful. Merge success needs this pump's merge results to be all successful and to include a
 * bolus merge. fold runs onSuccess only when both hold; otherwise it passes the exception from
 * buildException to onError.
 */
package com.meldalio.pumpcontrol.common.historysync

import com.meldalio.historysync.FailureReason
import com.meldalio.historysync.HistorySyncResult
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncResult
import com.meldalio.historysync.bolus.SuccessfulBolusMergeResult
import com.meldalio.historysync.pump.FailurePumpSyncResult
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.pump.PumpId

private const val FALLBACK_MESSAGE_SYNC_FAILED = "Sync failed without exception or message"
private const val FALLBACK_MESSAGE_NO_MERGE_RESULTS = "Sync failed without merge results"
private const val FALLBACK_MESSAGE_NO_SYNC_RESULTS = "Sync failed without sync results"
private const val FALLBACK_MESSAGE_NO_RESULTS = "Sync failed with neither sync nor merge results"
private const val FALLBACK_MESSAGE_NO_HISTORY_SYNC = "HistorySyncResult is null"
private const val FALLBACK_MESSAGE_MERGE_FAILED = "Merge failed or no bolus merge present"

fun HistorySyncResult?.isPumpSyncSuccessful(pumpId: PumpId): Boolean {
    // A null result counts as unsuccessful, as in each check below.
    this ?: return false
    // Example: results [Success, Failure] for this pump give false, and no matching result gives
    // false too.
    return syncResults
        .filter { it.type == SourceType.PUMP && it.id == pumpId.toString() }
        .only { it is SyncResult.Success }
}

fun HistorySyncResult?.isPumpMergeSuccessful(pumpId: PumpId): Boolean {
    this ?: return false
    // Two Success results for this pump, neither a bolus merge, still give false.
    return mergeResults.filter { it.device.id.value == pumpId.toString() }
        .let { it.isNotEmpty() && it.all { result -> result is MergeResult.Success } && it.any { result -> result is SuccessfulBolusMergeResult } }
}

fun HistorySyncResult?.areSyncAndMergeSuccessful(pumpId: PumpId) =
    isPumpSyncSuccessful(pumpId) && isPumpMergeSuccessful(pumpId)

fun HistorySyncResult?.buildException(pumpId: PumpId): Exception {
    this ?: return Exception(FALLBACK_MESSAGE_NO_HISTORY_SYNC)

    // Failures from every source are kept here, not only from this pump.
    val syncExceptions = syncResults
        .filterIsInstance<FailurePumpSyncResult>()
        .map {
            val message = it.message ?: FALLBACK_MESSAGE_SYNC_FAILED
            when (it.reason) {
                FailureReason.CONNECTION -> CommunicationException(message)
                else -> Exception(message)
            }
        }

    // Merge failures from any device all get the same generic message.
    val mergeExceptions = mergeResults
        .filterIsInstance<MergeResult.Failure>()
        .map { Exception(FALLBACK_MESSAGE_MERGE_FAILED) }

    // Sync failures come before merge failures, so the first sync failure wins. The fallback
    // message is used only when neither list has a failure.
    return (syncExceptions + mergeExceptions).firstOrNull()
        ?: Exception(
            if (isPumpSyncSuccessful(pumpId)) {
                FALLBACK_MESSAGE_NO_MERGE_RESULTS
            } else if (isPumpMergeSuccessful(pumpId)) {
                FALLBACK_MESSAGE_NO_SYNC_RESULTS
            } else {
                FALLBACK_MESSAGE_NO_RESULTS
            }
        )
}

inline fun <T> HistorySyncResult?.fold(
    pumpId: PumpId,
    onSuccess: () -> T,
    onError: (Exception) -> T
) =
    if (areSyncAndMergeSuccessful(pumpId)) {
        onSuccess()
    } else {
        // Example: a successful sync with no bolus merge and no failure entries ends here with the
        // no-merge-results message.
        val exception = buildException(pumpId)
        onError(exception)
    }
