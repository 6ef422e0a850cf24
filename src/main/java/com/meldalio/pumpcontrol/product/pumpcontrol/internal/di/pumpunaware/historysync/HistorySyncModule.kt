/*
 * Hands back the HistorySync instance given at construction on every call.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.historysync

import com.meldalio.historysync.HistorySync

internal class HistorySyncModule(
    private val historySync: HistorySync,
) {

    fun providesHistorySync(): HistorySync {
        return historySync
    }
}
