/*
 * A FlowCollector decorator that SyncInfoFilterFlow wraps around each collector; a value that is
 * not Finished returns without emitting anything downstream.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.logbook.common.sync.SyncInfo

import kotlinx.coroutines.flow.FlowCollector

// Passes on only finished sync events
class SyncInfoFilterCollector(
    private val downstream: FlowCollector<SyncInfo>,
) : FlowCollector<SyncInfo> {

    override suspend fun emit(value: SyncInfo) {
        if (value is SyncInfo.Finished) {
            downstream.emit(value)
        }
    }
}
