/*
 * Describes a device model by id, name, maker, DeviceType and the EnabledFeature tied to it.
 */
package com.meldalio.logbook.common.device.api

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

interface DeviceModel {
    val id: String
    val name: String
    val manufacturer: DeviceManufacturer
    val type: DeviceType
    val enabledFeature: EnabledFeature
}
