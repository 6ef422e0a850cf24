/*
 * Encodes and decodes a BolusAmountLimit in little-endian form. The restriction setting comes
 * first, and the maximum comes second via the UInt16Centis helpers. The reader and writer must
 * keep this order in step.
 */
@file:JvmName("BolusAmountLimitKt")

package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readInsulinAmountFromUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writeInsulinAmountAsUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.readParameterRestrictionSetting
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.writeParameterRestrictionSetting

/**
 * Named arguments run top to bottom, so the setting is consumed before the maximum.
 */
fun DataReaderLittleEndian.readBolusAmountLimit(): BolusAmountLimit =
    BolusAmountLimit(
        parameterRestrictionSetting = readParameterRestrictionSetting(),
        maximum = readInsulinAmountFromUInt16Centis(),
    )

fun DataWriterLittleEndian.writeBolusAmountLimit(bolusAmountLimit: BolusAmountLimit) {
    writeParameterRestrictionSetting(bolusAmountLimit.parameterRestrictionSetting)
    // Written last to mirror readBolusAmountLimit; moving it before the setting would make the
    // reader pick up the fields from the wrong bytes.
    writeInsulinAmountAsUInt16Centis(bolusAmountLimit.maximum)
}
