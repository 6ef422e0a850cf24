/*
 * Calls syncAll on the given history sync once, suspending until it returns.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.historysync.LogbookHistorySync

internal suspend fun unregisterSyncAll(
    logbookHistorySync: LogbookHistorySync,
) {
    logbookHistorySync.syncAll()
}
