/*
 * Fixed description of the scale model: its identifier, display name, device type, manufacturer
 * and the feature flag tied to it.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.AnD
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

object AndUc352DeviceModel : DeviceModel {
    override val id = "AnDWeightScale"
    /**
     * AndUc352Factory also uses this value as the initial friendlyName of every device it creates.
     */
    override val name = "Uc352"
    override val type: DeviceType = BodyWeightScale
    override val manufacturer: DeviceManufacturer = AnD
    override val enabledFeature: EnabledFeature
        get() {
            // The getter returns the same constant on every access.
            return EnabledFeature.BT_WEIGHT_SCALE_AD_UC352BLE
        }
}
