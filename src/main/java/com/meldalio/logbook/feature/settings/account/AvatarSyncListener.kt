/*
 * Forwards sync state changes into a coroutine producer channel, keeping only those whose subject
 * is AvatarSyncSubject.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.common.avatar.AvatarSyncSubject
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener

import kotlinx.coroutines.channels.ProducerScope

class AvatarSyncListener(
    private val producerScope: ProducerScope<SyncInfo>,
) : SyncListener {

    override fun onSyncStateChange(syncInfo: SyncInfo) {
        val type = syncInfo.syncSubjectClass
        // The match is by exact Class equality, so a subclass of AvatarSyncSubject does not pass.
        if (type == AvatarSyncSubject::class.java) {
            // trySend never suspends the caller, and its result is not checked.
            producerScope.trySend(syncInfo)
        }
    }
}
