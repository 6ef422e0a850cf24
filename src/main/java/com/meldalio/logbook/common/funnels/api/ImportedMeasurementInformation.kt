/*
 * Import result for measurement values from one data source, with data point ids that default to
 * empty.
 */
package com.meldalio.logbook.common.funnels.api

import com.meldalio.logbook.common.device.api.DeviceModel
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue

data class ImportedMeasurementInformation(
    override val data: List<DataPointValue>,
    override val dataSourceDeviceModel: DeviceModel,
    override val dataSourceId: String,
    val dataPointIds: List<DataPointId> = emptyList(),
) : ImportInfo<DataPointValue> {
    /**
     * Computed from data.size when the object is constructed.
     */
    override val importCount: Int = data.size
}
