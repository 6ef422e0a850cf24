/*
 * Holds the shared decode and encode steps for basal rate profile blocks, so each numbered profile
 * class only supplies its block ID and a constructor. Reading and writing use the same field
 * order: the restriction setting, then every duration, then every rate.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readInsulinAmountFromUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readPolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writeInsulinAmountAsUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.writePolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.readParameterRestrictionSetting
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.writeParameterRestrictionSetting

/**
 * The caller supplies a factory for the profile subclass. All fields are read in stream order
 * before the factory is called, so it always receives fully decoded lists.
 */
internal fun <T : BasalRateProfile> DataReaderLittleEndian.readBasalRateProfile(factory: (ParameterRestrictionSetting, List<PolygonDuration>, List<FixedPointNumber>) -> T): T {
    val parameterRestrictionSetting = readParameterRestrictionSetting()
    // The block holds 24 durations followed by 24 rates.
    val duration = List(24) { readPolygonDuration() }
    val rate = List(24) { readInsulinAmountFromUInt16Centis() }
    return factory(parameterRestrictionSetting, duration, rate)
}

/**
 * Writes each list at whatever length it has. The reader always consumes 24 entries of each, so a
 * profile must hold exactly 24 durations and 24 rates to be read back as the same block.
 */
internal fun DataWriterLittleEndian.writeBasalRateProfile(basalRateProfile: BasalRateProfile) {
    writeParameterRestrictionSetting(basalRateProfile.parameterRestrictionSetting)
    for (duration in basalRateProfile.duration) {
        writePolygonDuration(duration)
    }
    for (rate in basalRateProfile.rate) {
        writeInsulinAmountAsUInt16Centis(rate)
    }
}
