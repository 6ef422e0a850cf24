/*
 * Describes the Exacta Glance model as one shared object with a fixed id, display name, device
 * type, manufacturer and the enabled feature linked to it.
 */
package com.meldalio.logbook.feature.glucometer.exactaglance

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object ExactaGlanceDeviceModel : DeviceModel {
    override val id: String = "ExactaGlance"
    /**
     * ExactaGlanceFactory uses this name as each new device's default friendly name.
     */
    override val name: String = "Exacta Glance"
    override val type: DeviceType = BloodGlucoseMeter
    override val manufacturer: DeviceManufacturer = Roche
    override val enabledFeature: EnabledFeature = EnabledFeature.BT_EXACTA_GLANCE
}
