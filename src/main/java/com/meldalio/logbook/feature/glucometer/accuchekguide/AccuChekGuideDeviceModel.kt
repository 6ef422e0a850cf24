/*
 * Declares the fixed identity of the Accu-Chek Guide model: its id, display name, device type,
 * manufacturer and the enabled-feature flag tied to it.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

internal object AccuChekGuideDeviceModel : DeviceModel {

    override val id: String = "AccuChekGuide"
    /**
     * The factory copies this name, not the id, as each new meter's default friendly name.
     */
    override val name: String = "Accu-Chek Guide"
    override val type: DeviceType = BloodGlucoseMeter
    override val manufacturer: DeviceManufacturer = Roche
    override val enabledFeature: EnabledFeature = EnabledFeature.BT_ACCU_CHEK_GUIDE
}
