/*
 * Describes this meter model as one shared object: its identifier, display name, device type,
 * manufacturer and the feature flag tied to it.
 */
package com.meldalio.logbook.feature.glucometer.relionplatinum

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object ReliOnPlatinumDeviceModel : DeviceModel {
    override val id: String = "ReliOnPlatinum"
    /**
     * The factory copies this into each new device's friendly name, so a change here affects only
     * devices created afterwards.
     */
    override val name: String = "ReliOn Platinum"
    override val type: DeviceType = BloodGlucoseMeter
    override val manufacturer: DeviceManufacturer = Roche
    override val enabledFeature: EnabledFeature = EnabledFeature.BT_RELI_ON_PLATINUM
}
