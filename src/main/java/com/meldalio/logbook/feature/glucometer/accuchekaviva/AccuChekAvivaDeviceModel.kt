/*
 * Singleton that describes this meter model. It gives the model a stable id, a display name, its
 * device type, its manufacturer and the enabled-feature entry tied to it.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object AccuChekAvivaDeviceModel : DeviceModel {

    override val id: String = "AccuChekAviva"
    /**
     * The factory also uses this name as the default friendly name of each new device.
     */
    override val name: String = "Accu-Chek Aviva Connect"
    override val type: DeviceType = BloodGlucoseMeter
    override val manufacturer: DeviceManufacturer = Roche
    override val enabledFeature: EnabledFeature = EnabledFeature.BT_ACCU_CHEK_AVIVA
}
