/*
 * Collects merged log entries per device and data source and publishes them to a shared flow in
 * batches. startStagingEntriesForDevice must run first for a source, because onLogEntriesMerged
 * only adds to sources already in the map. publishStagedMergedEntries then emits every staged list
 * and empties the map. All three calls share one mutex, so accumulation and publishing never
 * interleave.
 */
package com.meldalio.logbook.common.merge.core

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList
import com.meldalio.logbook.common.logentry.core.LogEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultHistoryEventToLogEntryFunnel : HistoryEventToLogEntryFunnel {

    private val mutex = Mutex()
    private val stagedLogEntries = mutableMapOf<ImportDataSource, ResolvedLogEntryList>()

    /**
     * Created with no replay and no buffer, so emit suspends until subscribers take each value,
     * and values emitted while nobody is collecting are dropped.
     */
    private val _mergedLogEntriesFlow = MutableSharedFlow<ResolvedLogEntryList>()

    override val mergedLogEntriesFlow: Flow<ResolvedLogEntryList> = _mergedLogEntriesFlow

    // Only accumulates entries for data sources that were staged via startStagingEntriesForDevice.
    override suspend fun onLogEntriesMerged(
        importCount: Int,
        updatedCount: Int,
        logEntries: List<LogEntry>,
        deviceModel: DeviceModel,
        dataSourceId: String,
    ): Unit = mutex.withLock {
        val importDataSource = ImportDataSource(deviceModel, dataSourceId)
        // Counts are summed and entries appended after earlier ones, e.g. a staged 2 imported / 1
        // updated plus a call with 3 / 0 gives 5 / 1.
        stagedLogEntries[importDataSource]?.let { previous ->
            val importCount = previous.importCount + importCount
            val updatedCount = previous.updatedCount + updatedCount
            val importedLogEntries = previous.data + logEntries
            val resolvedLogEntries = ResolvedLogEntryList(
                importedLogEntries,
                importCount,
                updatedCount,
                deviceModel,
                dataSourceId,
            )
            stagedLogEntries[importDataSource] = resolvedLogEntries
        }
    }

    override suspend fun publishStagedMergedEntries() = mutex.withLock {
        for (resolvedLogEntries in stagedLogEntries.values) {
            _mergedLogEntriesFlow.emit(resolvedLogEntries)
        }
        // Clearing means each source must be staged again before its next batch is collected.
        stagedLogEntries.clear()
    }

    override suspend fun startStagingEntriesForDevice(deviceModel: DeviceModel, dataSourceId: String) = mutex.withLock {
        val importDataSource = ImportDataSource(deviceModel, dataSourceId)
        // A repeated call keeps what has already accumulated instead of resetting it.
        if (!stagedLogEntries.containsKey(importDataSource)) {
            val emptyResolvedLogEntries = ResolvedLogEntryList(emptyList(), 0, 0, deviceModel, dataSourceId)
            stagedLogEntries[importDataSource] = emptyResolvedLogEntries
        }
    }

    /**
     * Data class equality makes model plus id the map key.
     */
    data class ImportDataSource(
        val dataSourceModel: DeviceModel,
        val dataSourceId: String,
    )
}
