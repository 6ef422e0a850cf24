/*
 * Describes the Accu-Chek Performa Connect model as a single object: display name, id, device
 * type, manufacturer and the feature flag tied to it.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object AccuChekPerformaDeviceModel : DeviceModel {
    /**
     * The factory also uses this text as a new device's default friendly name.
     */
    override val name = "Accu-Chek Performa Connect"
    override val id = "AccuChekPerforma"
    override val type: DeviceType = BloodGlucoseMeter
    override val manufacturer: DeviceManufacturer = Roche
    override val enabledFeature = EnabledFeature.BT_ACCU_CHEK_PERFORMA
}
