/*
 * Interface for a pipeline that takes merged data points from one data source, named by device
 * model and id, and exposes results as ImportedMeasurementInformation values on a flow, with
 * staging and publishing as separate calls.
 */
package com.meldalio.logbook.common.funnels.api

import com.meldalio.logbook.common.device.api.DeviceModel
import com.quanoto.rmf.dawn.datapoint.DataPoint
import datamodel.DataPointId
import kotlinx.coroutines.flow.Flow

interface HistoryEventToDawnFunnel {
    val mergedDawnEntriesFlow: Flow<ImportedMeasurementInformation>

    suspend fun onDawnEntriesMerged(
        importCount: Int,
        dataPoints: List<DataPoint<*>>,
        entriesToMerge: List<DataPointId>,
        dataSourceDeviceModel: DeviceModel,
        dataSourceId: String
    )

    suspend fun startStagingEntriesForDevice(
        dataSourceDeviceModel: DeviceModel,
        dataSourceId: String
    )

    suspend fun publishStagedMergedEntries()
}
