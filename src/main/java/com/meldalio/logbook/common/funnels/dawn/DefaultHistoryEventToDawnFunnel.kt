/*
 * Gathers merged data points per device source between a start call and a publish call, then emits
 * each gathered batch on a shared flow. Starting staging opens an empty entry for a model and id
 * pair, merging appends values and ids only to an open entry, and publishing emits every entry and
 * clears the map. All three share the map under one mutex.
 */
package com.meldalio.logbook.common.funnels.dawn

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation
import com.quanoto.rmf.dawn.datapoint.DataPoint
import datamodel.DataPointId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DefaultHistoryEventToDawnFunnel : HistoryEventToDawnFunnel {

    /**
     * Mutex used to prevent parallel modification to stagedEntries and _mergedDawnEntriesFlow.
     */
    private val mutex = Mutex()

    /**
     * Entries staged per import source. Entries of a source are only merged once staging was started for it
     * with startStagingEntriesForDevice, and are emitted by publishStagedMergedEntries.
     */
    private val stagedEntries = mutableMapOf<ImportDataSource, ImportedMeasurementInformation>()

    override suspend fun onDawnEntriesMerged(
        index: Int,
        dataPoints: List<DataPoint<*>>,
        dataPointIds: List<DataPointId>,
        dataSourceModel: DeviceModel,
        dataSourceId: String
    ) {
        mutex.withLock {
            val dataSource = ImportDataSource(dataSourceModel, dataSourceId)
            val informationInMemory = stagedEntries[dataSource]

            // With no earlier startStagingEntriesForDevice for this pair, the points are
            // discarded. Otherwise the entry is replaced by one that appends in order: for
            // example, 3 staged values plus 2 merged gives 5, with ids converted and appended
            // alike.
            if(informationInMemory != null) {
                stagedEntries[dataSource] = ImportedMeasurementInformation(
                    data = informationInMemory.data + dataPoints.map { it.value },
                    dataSourceDeviceModel = dataSourceModel,
                    dataSourceId = dataSourceId,
                    dataPointIds = informationInMemory.dataPointIds + dataPointIds.map { com.quanoto.rmf.dawn.datapoint.DataPointId(it.value) }
                )
            }
        }
    }

    override suspend fun publishStagedMergedEntries() {
        // Emission runs while the lock is held, so merges and starts wait until every entry is
        // emitted. The shared flow has no replay, so an entry emitted with no subscriber is not
        // kept.
        mutex.withLock {
            stagedEntries.values.forEach { entry ->
                _mergedDawnEntriesFlow.emit(
                    entry
                )
            }
            stagedEntries.clear()
        }
    }

    override suspend fun startStagingEntriesForDevice(dataSourceModel: DeviceModel, dataSourceId: String) {
        mutex.withLock {
            val dataSource = ImportDataSource(dataSourceModel, dataSourceId)
            // An existing entry is left as is, so calling start again keeps the points already
            // staged.
            if (!stagedEntries.containsKey(dataSource)) {
                val newMergedDawnEntry =
                    ImportedMeasurementInformation(
                        data = emptyList(),
                        dataSourceDeviceModel = dataSourceModel,
                        dataSourceId = dataSourceId
                    )

                stagedEntries[dataSource] = newMergedDawnEntry
            }
        }
    }

    private val _mergedDawnEntriesFlow: MutableSharedFlow<ImportedMeasurementInformation> = MutableSharedFlow()
    override val mergedDawnEntriesFlow: Flow<ImportedMeasurementInformation> = _mergedDawnEntriesFlow

    /**
     * Data class equality makes the same model and id resolve to one map key.
     */
    data class ImportDataSource(val dataSourceModel: DeviceModel, val dataSourceId: String)
}
