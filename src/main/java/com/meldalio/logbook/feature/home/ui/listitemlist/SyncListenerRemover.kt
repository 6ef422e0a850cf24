/*
 * A callable that detaches the given listener from the coordinator when invoked, so it fits
 * wherever a () -> Unit cleanup action is expected.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncListener

class SyncListenerRemover(
    private val coordinator: SyncCoordinator,
    private val listener: SyncListener
) : () -> Unit {
    override operator fun invoke() {
        coordinator.removeListener(listener)
    }
}
