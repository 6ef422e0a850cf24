/*
 * Bridges sync coordinator callbacks into a producer channel. It reacts only to finished syncs
 * whose subject class is LogEntrySyncSubject.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the first finished log entry sync and closes the channel.
 */
class SyncFinishedListener(
    private val producerScope: ProducerScope<SyncInfo>,
) : SyncListener {
    override fun onSyncStateChange(syncInfo: SyncInfo) {
        if (syncInfo.syncSubjectClass == LogEntrySyncSubject::class.java && syncInfo is SyncInfo.Finished) {
            producerScope.trySend(syncInfo)
            // trySend does not suspend inside this plain callback. After close, later matching
            // callbacks find the channel closed, and their sends fail without throwing.
            producerScope.close()
        }
    }
}
