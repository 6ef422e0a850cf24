/*
 * Marks DeviceModel implementations that are CGM models. It redeclares the five inherited members
 * and adds no new ones, so other types can take it as the key for CGM models, as
 * SupportedCgmModelsProvider does in its feature map.
 */
package com.meldalio.logbook.common.cgm.api

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

interface CgmDeviceModel : DeviceModel {
    override val enabledFeature: EnabledFeature
    override val id: String
    override val manufacturer: DeviceManufacturer
    override val name: String
    override val type: DeviceType
}
