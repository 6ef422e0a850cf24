/*
 * Picks the resources for the unpaired pen screen from a device model: which pen models count as a
 * match and which drawable to show.
 */
package com.meldalio.logbook.integration.pen

import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.pen.api.devicestore.PenDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.R
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel

class PenScreenResourceProvider {

    /**
     * Bundles the matching pen models with a drawable resource id, so the screen gets both from a
     * single lookup.
     */
    data class UnpairedPenScreenResources(
        val matchingDeviceModels: List<PenDeviceModel>,
        @DrawableRes val illustration: Int,
    )

    fun getUnpairedPenScreenResources(
        deviceModel: DeviceModel
    ): UnpairedPenScreenResources {
        /**
         * Only RalneNexDeviceModel is handled; any other model throws IllegalArgumentException.
         */
        return when (deviceModel) {
            // The match is by equality with the RalneNexDeviceModel object, and the screen then
            // accepts both RalneNex6DeviceModel and RalneNexEchoPlusDeviceModel under one
            // illustration.
            RalneNexDeviceModel -> UnpairedPenScreenResources(
                listOf(RalneNex6DeviceModel, RalneNexEchoPlusDeviceModel),
                R.drawable.device_novo_pen,
            )

            else -> throw IllegalArgumentException("Unpaired pen screen not supported for $deviceModel.")
        }
    }
}
