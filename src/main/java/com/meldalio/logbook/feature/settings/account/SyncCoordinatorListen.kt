/*
 * Within a channel producer, attaches an AvatarSyncListener that sends avatar sync events into
 * this channel, then suspends in awaitClose until the channel is closed or cancelled, when
 * RemoveSyncListenerAction detaches the listener.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<SyncInfo>.listenForAvatarSync(syncCoordinator: SyncCoordinator) {
    val listener = AvatarSyncListener(this)
    syncCoordinator.attachListener(listener)
    awaitClose(
        RemoveSyncListenerAction(syncCoordinator, listener)
    )
}
