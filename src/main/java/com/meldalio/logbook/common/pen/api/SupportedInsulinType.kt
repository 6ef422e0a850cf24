/*
 * Declares a two-way lookup between insulin types and device models.
 */
package com.meldalio.logbook.common.pen.api

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.DeviceModel

interface SupportedInsulinType {
    /**
     * Returns every device model that supports the given insulin type.
     */
    fun deviceModelsWithSupportFor(insulinType: InsulinType): List<DeviceModel>
    fun supportedInsulinTypesFor(deviceModel: DeviceModel): List<InsulinType>
}
