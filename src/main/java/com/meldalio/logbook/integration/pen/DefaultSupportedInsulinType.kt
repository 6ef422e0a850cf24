/*
 * Answers which pen device models accept an insulin type and which insulin types a model accepts.
 * Both answers come from one fixed map built from each model's own supportedInsulinTypes list.
 */
package com.meldalio.logbook.integration.pen

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.pen.api.SupportedInsulinType
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.logbook.feature.pen.novoecho.device.NovoEchoDeviceModel

internal class DefaultSupportedInsulinType : SupportedInsulinType {

    private val deviceModelInsulinTypeMap: Map<DeviceModel, List<InsulinType>> = mapOf(
        LillyTsbDeviceModel to LillyTsbDeviceModel.supportedInsulinTypes,
        NovoEchoDeviceModel to NovoEchoDeviceModel.supportedInsulinTypes,
    )

    /**
     * Scans the map entries in insertion order, so LillyTsbDeviceModel comes before
     * NovoEchoDeviceModel when both match. If nothing matches, the result is an empty list.
     */
    override fun deviceModelsWithSupportFor(insulinType: InsulinType): List<DeviceModel> {
        val deviceModels = mutableListOf<DeviceModel>()
        deviceModelInsulinTypeMap.forEach { (deviceModel, insulinTypes) ->
            if (insulinTypes.contains(insulinType)) {
                deviceModels.add(deviceModel)
            }
        }
        return deviceModels
    }

    /**
     * A model that is not in the map yields an empty list, not null.
     */
    override fun supportedInsulinTypesFor(deviceModel: DeviceModel): List<InsulinType> {
        return deviceModelInsulinTypeMap.getOrDefault(deviceModel, emptyList())
    }
}
