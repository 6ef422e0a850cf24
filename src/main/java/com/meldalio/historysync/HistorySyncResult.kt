/*
 * Groups the sync and merge outcomes of one history sync run.
 */
package com.meldalio.historysync

data class HistorySyncResult(
    val syncResults: Collection<SyncResult>,
    val mergeResults: Collection<MergeResult>
)
