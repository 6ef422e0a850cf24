/*
 * Singleton describing the meter model: its id, display name, device type, manufacturer and the
 * feature flag tied to it.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguideme

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object AccuChekGuideMeDeviceModel : DeviceModel {

    override val id: String = "AccuChekGuideMe"
    /**
     * The factory also uses this name as a new meter's default friendly name.
     */
    override val name: String = "Accu-Chek Guide Me"
    override val type: DeviceType = BloodGlucoseMeter
    override val manufacturer: DeviceManufacturer = Roche

    override val enabledFeature: EnabledFeature = EnabledFeature.BT_ACCU_CHEK_GUIDE_ME
}
