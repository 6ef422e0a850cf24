/*
 * Declares a device type and a flow of events, each listing measurements from one device.
 */
package com.meldalio.bluecandy.and.measurement

import com.meldalio.logbook.common.device.api.DeviceType
import kotlinx.coroutines.flow.Flow

interface MeasurementDataSource {
    val dataSourceType: DeviceType

    fun measurementDataSourceFlow(): Flow<MeasurementDataSourceEvent>
}
