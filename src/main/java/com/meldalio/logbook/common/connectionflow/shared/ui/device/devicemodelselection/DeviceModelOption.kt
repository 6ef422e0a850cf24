/*
 * Pairs a DeviceModel with its customization; this pair is what a row click reports.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.trait.CustomizationTrait

data class DeviceModelOption(
    val deviceModel: DeviceModel,
    val customization: CustomizationTrait.Customization,
)
