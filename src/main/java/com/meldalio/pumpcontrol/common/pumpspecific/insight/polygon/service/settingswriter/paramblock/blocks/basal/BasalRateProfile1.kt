/*
 * Basal rate profile 1 block, with block id 0x1BE0. Its companion object is both the parser and
 * the serializer, so it can be passed directly to WriteConfigParamBlockSpec.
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

class BasalRateProfile1(
    override val parameterRestrictionSetting: ParameterRestrictionSetting = ParameterRestrictionSetting(31u),
    duration: List<PolygonDuration>,
    rate: List<FixedPointNumber>,
) : BasalRateProfile(
    duration = duration,
    rate = rate,
) {
    companion object : ConfigParamBlockSpec<BasalRateProfile1>, WriteableConfigParamBlockSpec<BasalRateProfile1> {
        override val blockId: ConfigParamBlockId = ConfigParamBlockId(0x1BE0u)

        /**
         * Delegates parsing to readBasalRateProfile and builds the result from its three values,
         * so the 24-slot check in BasalRateProfile applies to the lists it yields.
         */
        override fun read(dataReader: DataReaderLittleEndian): BasalRateProfile1 =
            dataReader.readBasalRateProfile { parameterRestrictionSetting, duration, rate ->
                BasalRateProfile1(parameterRestrictionSetting, duration, rate)
            }

        /**
         * Shares the byte layout with profile 2; only the block id that the caller writes differs.
         */
        override fun write(
            dataWriter: DataWriterLittleEndian,
            configParamBlock: BasalRateProfile1,
        ) = dataWriter.writeBasalRateProfile(configParamBlock)
    }
}
