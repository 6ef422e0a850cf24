/*
 * Converts a BlindBolusStep to and from little-endian data. The restriction setting comes first,
 * followed by the insulin amount handled by the UInt16Centis helpers. The writer emits the fields
 * in exactly the order the reader consumes them.
 */
@file:JvmName("BlindBolusStepKt")

package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readInsulinAmountFromUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writeInsulinAmountAsUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.readParameterRestrictionSetting
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.writeParameterRestrictionSetting

/**
 * Kotlin evaluates named arguments in the order they are written, so the setting's bytes are read
 * before the amount's.
 */
fun DataReaderLittleEndian.readBlindBolusStep(): BlindBolusStep =
    BlindBolusStep(
        parameterRestrictionSetting = readParameterRestrictionSetting(),
        value = readInsulinAmountFromUInt16Centis(),
    )

fun DataWriterLittleEndian.writeBlindBolusStep(blindBolusStep: BlindBolusStep) {
    // This must come before the amount, because swapping these two writes would make
    // readBlindBolusStep assign the bytes to the wrong fields.
    writeParameterRestrictionSetting(blindBolusStep.parameterRestrictionSetting)
    writeInsulinAmountAsUInt16Centis(blindBolusStep.value)
}
