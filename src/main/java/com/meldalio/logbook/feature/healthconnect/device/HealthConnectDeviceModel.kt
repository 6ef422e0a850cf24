/*
 * Fixed description of the Health Connect device model: its id, display name, device type,
 * manufacturer and the enabled feature it is tied to.
 */
package com.meldalio.logbook.feature.healthconnect.device

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Google
import com.meldalio.logbook.common.device.api.type.HealthService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object HealthConnectDeviceModel : DeviceModel {
    override val id = "GoogleHealthConnect"
    /**
     * createHealthConnect also uses this as the default friendly name of a new device.
     */
    override val name = "Google Health Connect"
    override val type: DeviceType = HealthService
    override val manufacturer: DeviceManufacturer = Google
    override val enabledFeature: EnabledFeature = EnabledFeature.HEALTH_CONNECT
}
