/*
 * Specializes the shared AnD data handler for blood pressure readings by setting its data source
 * type to BloodPressureMonitor.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection

import com.meldalio.logbook.common.device.and.AnDDataHandler
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor

class BloodPressureDataHandler : AnDDataHandler() {
    override val dataSourceType: DeviceType = BloodPressureMonitor
}
