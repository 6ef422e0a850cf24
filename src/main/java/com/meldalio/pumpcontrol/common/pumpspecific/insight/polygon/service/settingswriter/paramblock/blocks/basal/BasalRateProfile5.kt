/*
 * Describes one stored basal rate profile block in the pump configuration and ties it to its block
 * ID, so it can be decoded from and encoded to little-endian data. The companion object serves as
 * both the reading spec and the writing spec. Both directions go through the shared basal profile
 * helpers, which lay out the restriction setting, then the durations, then the rates.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.basal

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

class BasalRateProfile5(
    override val parameterRestrictionSetting: ParameterRestrictionSetting = ParameterRestrictionSetting(31u.toUShort()),
    duration: List<PolygonDuration>,
    rate: List<FixedPointNumber>,
) : BasalRateProfile(duration, rate) {
    companion object : ConfigParamBlockSpec<BasalRateProfile5>, WriteableConfigParamBlockSpec<BasalRateProfile5> {
        override val blockId: ConfigParamBlockId = ConfigParamBlockId(0x1D8Fu.toUShort())

        /**
         * The shared reader is generic over BasalRateProfile, and this factory lambda lets it
         * build this concrete subclass.
         */
        override fun read(dataReader: DataReaderLittleEndian) =
            dataReader.readBasalRateProfile { parameterRestrictionSetting, duration, rate ->
                BasalRateProfile5(parameterRestrictionSetting, duration, rate)
            }

        override fun write(dataWriter: DataWriterLittleEndian, configParamBlock: BasalRateProfile5) =
            dataWriter.writeBasalRateProfile(configParamBlock)
    }
}
