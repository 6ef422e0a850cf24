package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.InsulinDataPointDeviceModelMapper
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.medication.insulin.ralnenex.RalneNexModel
import com.quanoto.rmf.dawn.datapoint.DataPoint

class DefaultInsulinDataPointDeviceModelMapper: InsulinDataPointDeviceModelMapper {

    override fun map(dataPoint: DataPoint<*>): DeviceModel {
        // The source's type is compared with the SourceTypes constants. A missing source becomes
        // null and reaches the throwing branch.
        val source = dataPoint.source?.type
        when (source) {
            SourceTypes.Pen.RalneNex -> {
                // Only the first RalneNexModel attachment counts.
                val ralneNexModel = dataPoint.meta.items.firstNotNullOfOrNull { it as? RalneNexModel }
                return when (ralneNexModel) {
                    RalneNexModel.RALNENEX_6 -> RalneNex6DeviceModel
                    RalneNexModel.RALNENEX_ECHO_PLUS -> RalneNexEchoPlusDeviceModel
                    // Without a model attachment, the generic RalneNex model is used.
                    null -> RalneNexDeviceModel
                }
            }

            SourceTypes.Pen.TempoSmartButton -> {
                return LillyTsbDeviceModel
            }
            else -> throw IllegalArgumentException("Invalid datapoint source.")
        }
    }
}
