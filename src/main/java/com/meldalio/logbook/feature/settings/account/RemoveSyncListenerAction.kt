/*
 * A no-argument callable that detaches one given listener from a SyncCoordinator;
 * listenForAvatarSync passes it to awaitClose as the cleanup step.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncListener

class RemoveSyncListenerAction(
    private val coordinator: SyncCoordinator,
    private val listener: SyncListener,
) : () -> Unit {

    override fun invoke() {
        coordinator.removeListener(listener)
    }
}
