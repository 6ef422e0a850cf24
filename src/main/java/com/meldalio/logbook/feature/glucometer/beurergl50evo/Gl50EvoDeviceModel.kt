/*
 * Describes Beurer's GL50 evo blood glucose meter, giving its identifier, its display name, its
 * device type and the feature flag tied to it.
 */
package com.meldalio.logbook.feature.glucometer.beurergl50evo

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Beurer
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object Gl50EvoDeviceModel : DeviceModel {
    override val id = "GL50evo"
    /**
     * Gl50EvoFactory also uses this name as the default friendly name for new devices.
     */
    override val name = "GL50 evo"
    override val type: DeviceType = BloodGlucoseMeter
    override val manufacturer: DeviceManufacturer = Beurer
    override val enabledFeature: EnabledFeature = EnabledFeature.BT_BEURER_GL50EVO
}
