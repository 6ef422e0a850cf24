package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.InsulinDataPointDeviceModelMapper
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.medication.insulin.ralnenex.RalneNexModel
import datapoint.DataPoint2
import datapoint.SourceType2

class DefaultInsulinDataPointDeviceModelMapper: InsulinDataPointDeviceModelMapper {

    override fun map(dataPoint: DataPoint2): DeviceModel {
        // The raw source value is wrapped in SourceType2 so it can be compared with the
        // SourceTypes constants. A missing source becomes null and reaches the throwing branch.
        val source = dataPoint.source?.let { SourceType2(it.value) }
        when (source) {
            SourceTypes.Pen.ralneNex -> {
                // Only the first RalneNexModel attachment counts.
                val ralneNexModel = dataPoint.attachments.items.firstNotNullOfOrNull { it as? RalneNexModel }
                return when (ralneNexModel) {
                    RalneNexModel.RALNENEX_6 -> RalneNex6DeviceModel
                    RalneNexModel.RALNENEX_ECHO_PLUS -> RalneNexEchoPlusDeviceModel
                    // Without a model attachment, the generic RalneNex model is used.
                    null -> RalneNexDeviceModel
                }
            }

            SourceTypes.Pen.tempoSmartButton -> {
                return LillyTsbDeviceModel
            }
            else -> throw IllegalArgumentException("Invalid datapoint source.")
        }
    }
}
