/*
 * Sync use case that starts a full history sync on an IO coroutine scope without waiting for it to
 * finish.
 */
package com.meldalio.logbook.common.connectionflow.shared.device

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.historysync.HistorySync
import javax.inject.Inject
import kotlinx.coroutines.launch

class DefaultSyncAllUseCase @Inject constructor(
    private val scope: IoCoroutineScope,
    private val historySync: HistorySync,
) : SyncDataUseCase {

    override fun invoke() {
        // invoke returns at once, so the caller sees neither when syncAll completes nor any
        // exception it throws.
        scope.launch {
            historySync.syncAll()
        }
    }
}
