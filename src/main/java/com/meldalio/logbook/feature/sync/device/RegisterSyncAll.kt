/*
 * Requests a full history sync once, suspending until syncAll returns.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.historysync.LogbookHistorySync

internal suspend fun registerSyncAll(
    logbookHistorySync: LogbookHistorySync,
) {
    logbookHistorySync.syncAll()
}
