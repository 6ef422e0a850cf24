/*
 * Singleton that holds the fixed catalogue data for the Contour Next ONE model. ContourNextOne
 * exposes it as modelIdentifier, and the factory uses its name as the default friendlyName.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Ascensia
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object ContourNextOneDeviceModel : DeviceModel {
    override val id: String = "AscensiaContourNextOne"
    override val name: String = "Contour Next ONE"
    override val type: DeviceType = BloodGlucoseMeter
    override val manufacturer: DeviceManufacturer = Ascensia
    /**
     * Links this model to the BT_ASCENSIA_CONTOUR feature entry.
     */
    override val enabledFeature: EnabledFeature = EnabledFeature.BT_ASCENSIA_CONTOUR
}
