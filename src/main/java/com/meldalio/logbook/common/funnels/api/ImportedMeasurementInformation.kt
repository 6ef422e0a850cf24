package com.meldalio.logbook.common.funnels.api

import com.meldalio.logbook.common.device.api.DeviceModel
import com.quanoto.rmf.dawn.datapoint.DataPoint
import datamodel.DataPointId

data class ImportedMeasurementInformation(
    override val data: List<DataPoint<*>>,
    override val dataSourceDeviceModel: DeviceModel,
    override val dataSourceId: String,
    val dataPointIds: List<DataPointId> = emptyList(),
) : ImportInfo<DataPoint<*>> {
    /**
     * Computed once from data.size, e.g. three data points give 3; dataPointIds do not affect it.
     */
    override val importCount: Int = data.size
}
