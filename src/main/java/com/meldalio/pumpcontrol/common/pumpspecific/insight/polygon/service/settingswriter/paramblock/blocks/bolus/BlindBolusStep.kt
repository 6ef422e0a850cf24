/*
 * Models one bolus setting block as an immutable pair of a restriction setting and a fixed-point
 * insulin amount. The companion acts as both the read spec and the write spec. It passes the byte
 * work to the extension functions readBlindBolusStep and writeBlindBolusStep, so both directions
 * share one field order.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.WriteableConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting

/**
 * Data class equality covers both fields, so two steps with the same amount but different
 * restriction settings are not equal.
 */
data class BlindBolusStep(
    override val parameterRestrictionSetting: ParameterRestrictionSetting,
    val value: FixedPointNumber,
) : ConfigParamBlock {

    /**
     * Puts each field on its own line and adds the block id, which is not a constructor property
     * and so would be missing from the generated data-class string.
     */
    override fun toString(): String =
        "BlindBolusStep(blockId=$blockId,\nparameterRestrictionSetting=$parameterRestrictionSetting,\nvalue=$value)"

    companion object:
            ConfigParamBlockSpec<BlindBolusStep>,
            WriteableConfigParamBlockSpec<BlindBolusStep>
    {
        override val blockId = ConfigParamBlockId(0x18C5u)

        override fun read(dataReader: DataReaderLittleEndian): BlindBolusStep =
            dataReader.readBlindBolusStep()

        /**
         * Read and write both delegate to the companion file, which keeps the field order for both
         * directions in one place.
         */
        override fun write(dataWriter: DataWriterLittleEndian, configParamBlock: BlindBolusStep) =
            dataWriter.writeBlindBolusStep(configParamBlock)
    }
}
