/*
 * Describes a pen model: the inherited device model fields for id, manufacturer, name and type,
 * and the list of insulin brands it supports. It also carries the expected insulin property
 * origin, its enabled feature and an id provider base type string.
 */
package com.meldalio.logbook.common.pen.api.devicestore

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin

interface PenDeviceModel : DeviceModel, SupportedInsulinBrandsTrait {
    /**
     * This holds a single InsulinPropertyOrigin value, not a collection.
     */
    val expectedInsulinPropertyOrigins: InsulinPropertyOrigin
    override val enabledFeature: EnabledFeature
    val idProviderBaseType: String

    override val id: String
    override val manufacturer: DeviceManufacturer
    override val name: String
    override val type: DeviceType
}
