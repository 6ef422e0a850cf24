/*
 * Common shape of an import result: items, source device model, source id and a count.
 */
package com.meldalio.logbook.common.funnels.api

import com.meldalio.logbook.common.device.api.DeviceModel

sealed interface ImportInfo<T> {
    val data: List<T>
    val dataSourceDeviceModel: DeviceModel
    val dataSourceId: String
    val importCount: Int
}
