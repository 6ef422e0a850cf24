/*
 * Groups measurement events with the device that supplied them.
 */
package com.meldalio.bluecandy.and.measurement

import com.meldalio.logbook.common.device.api.Device

data class MeasurementDataSourceEvent(
    val measurements: List<MeasurementDataEvent>,
    val dataSource: Device,
)
