/*
 * Wraps an upstream flow; each collect runs upstream.collect once through a fresh
 * SyncInfoFilterCollector, so the collector sees only Finished events.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.logbook.common.sync.SyncInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncInfoFilterFlow(
    private val upstream: Flow<SyncInfo>,
) : Flow<SyncInfo> {

    override suspend fun collect(
        collector: FlowCollector<SyncInfo>
    ) {
        upstream.collect(SyncInfoFilterCollector(collector))
    }
}
