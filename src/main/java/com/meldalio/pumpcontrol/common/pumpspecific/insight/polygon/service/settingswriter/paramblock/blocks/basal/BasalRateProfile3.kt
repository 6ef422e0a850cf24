/*
 * Models one config parameter block for a basal rate profile as a list of durations and a list of
 * fixed-point rates plus a restriction setting, handing both lists to the shared BasalRateProfile
 * base. The companion object is both the read and the write spec for the block. On read it gives
 * the shared profile reader a lambda that builds this type. On write it passes the instance
 * unchanged to the shared profile writer.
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

/**
 * Unlike the name blocks this is not a data class, so it gets no generated copy or componentN
 * functions; the restriction default applies only when an instance is built in code.
 */
class BasalRateProfile3(
    override val parameterRestrictionSetting: ParameterRestrictionSetting = ParameterRestrictionSetting(31.toUShort()),
    duration: List<PolygonDuration>,
    rate: List<FixedPointNumber>
) : BasalRateProfile(duration, rate) {

    companion object : ConfigParamBlockSpec<BasalRateProfile3>, WriteableConfigParamBlockSpec<BasalRateProfile3> {

        override val blockId = ConfigParamBlockId(0x1D6C.toUShort())

        override fun read(dataReader: DataReaderLittleEndian): BasalRateProfile3 =
            dataReader.readBasalRateProfile { parameterRestrictionSetting, duration, rate ->
                BasalRateProfile3(parameterRestrictionSetting, duration, rate)
            }
        override fun write(
            dataWriter: DataWriterLittleEndian,
            configParamBlock: BasalRateProfile3
        ) = dataWriter.writeBasalRateProfile(configParamBlock)
    }
}
