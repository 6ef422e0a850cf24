/*
 * Merges one device's history, taken from a provider of type T, and reports the outcome.
 */
package com.meldalio.logbook.common.merge

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice

interface MergeController<T> {
    suspend fun mergeHistory(device: SyncableDevice, historyProvider: T): MergeResult
}
