/*
 * Holds the singleton description of the Accu-Chek Instant model. Every AccuChekInstant refers to
 * it through modelIdentifier, and AccuChekInstantFactory reads its name.
 */
package com.meldalio.logbook.feature.glucometer.accuchekinstant

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object AccuChekInstantDeviceModel : DeviceModel {
    /**
     * The name, not the id, becomes the default friendlyName of new devices.
     */
    override val id = "AccuChekInstant"
    override val name = "Accu-Chek Instant"
    override val type: DeviceType = BloodGlucoseMeter
    override val manufacturer: DeviceManufacturer = Roche
    override val enabledFeature = EnabledFeature.BT_ACCU_CHEK_INSTANT
}
