/*
 * Turns changes in the stored devices into Unit signals that tell the pen card to refresh.
 */
package com.meldalio.logbook.integration.pen.card

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pen.api.PenCardRefreshTrigger
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class DefaultPenCardRefreshTrigger(deviceStore: DeviceStore) : PenCardRefreshTrigger {

    /**
     * Keys are compared in list order. For pens A then B, the key is (A id, null), (B id, null).
     * If B gains a sync error, the key changes and one Unit is emitted. An empty set is filtered
     * out before this step, so removing the last pen emits nothing.
     */
    override val penCardRefreshFlow: Flow<Unit> =
        deviceStore.devicesFlow
            .map { deviceStoreContent -> deviceStoreContent.filterIsInstance<PenDevice>() }
            .distinctUntilChanged()
            .map { savedPens -> savedPens.toSet() }
            .filter { savedPens -> savedPens.isNotEmpty() }
            // if it's not equal, we trigger a refresh!
            .distinctUntilChangedBy { savedPens -> savedPens.map { it.storeId to it.syncError } }
            .map { }
}
