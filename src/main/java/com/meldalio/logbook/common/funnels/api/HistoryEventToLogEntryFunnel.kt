/*
 * Counterpart for log entries: merged LogEntry lists arrive with imported and merged counts per
 * data source, and results surface as ResolvedLogEntryList values on a flow, with staging and
 * publishing as separate calls.
 */
package com.meldalio.logbook.common.funnels.api

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.logentry.core.LogEntry
import kotlinx.coroutines.flow.Flow

interface HistoryEventToLogEntryFunnel {
    val mergedLogEntriesFlow: Flow<ResolvedLogEntryList>

    suspend fun onLogEntriesMerged(
        importedCount: Int,
        mergedCount: Int,
        logEntries: List<LogEntry>,
        dataSourceDeviceModel: DeviceModel,
        dataSourceId: String
    )

    suspend fun startStagingEntriesForDevice(
        dataSourceDeviceModel: DeviceModel,
        dataSourceId: String
    )

    suspend fun publishStagedMergedEntries()
}
