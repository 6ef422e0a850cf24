/*
 * Describes one selectable row: two Int values for name and image, a selected flag, and the
 * DeviceModelOption that a click reports.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.trait.CustomizationTrait

data class DeviceModelOptionListItem(
    val deviceName: Int,
    val deviceImage: Int,
    val isSelected: Boolean = false,
    val data: DeviceModelOption,
) {
    /**
     * Wraps deviceModel and customization into the DeviceModelOption; isSelected comes last here
     * and still defaults to false.
     */
    constructor(
        deviceName: Int,
        deviceImage: Int,
        deviceModel: DeviceModel,
        customization: CustomizationTrait.Customization,
        isSelected: Boolean = false,
    ) : this(
        deviceName = deviceName,
        deviceImage = deviceImage,
        isSelected = isSelected,
        data = DeviceModelOption(deviceModel, customization)
    )
}
