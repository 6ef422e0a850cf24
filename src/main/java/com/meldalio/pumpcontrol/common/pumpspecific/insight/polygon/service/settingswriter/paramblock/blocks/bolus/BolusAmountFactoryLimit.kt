/*
 * Describes a read-only bolus limit block holding a restriction setting and a maximum insulin
 * amount. Its companion implements only ConfigParamBlockSpec, so this block can be parsed but has
 * no write path. Parsing happens inline in the companion rather than through separate extension
 * functions.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readInsulinAmountFromUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.readParameterRestrictionSetting

/**
 * Has the same fields and read order as BolusAmountLimit, a restriction setting followed by an
 * amount, but uses a different block id and has no writer.
 */
data class BolusAmountFactoryLimit(
    override val parameterRestrictionSetting: ParameterRestrictionSetting,
    val maximum: FixedPointNumber,
) : ConfigParamBlock {

    /**
     * Lists the block id along with the fields, one per line, since the generated data-class
     * string would leave it out.
     */
    override fun toString(): String =
        "BolusAmountFactoryLimit(blockId=$blockId,\nparameterRestrictionSetting=$parameterRestrictionSetting,\nmaximum=$maximum)"

    companion object:
            ConfigParamBlockSpec<BolusAmountFactoryLimit>
    {
        override val blockId = ConfigParamBlockId(0xA106u)

        /**
         * Reads the setting first and the maximum second, because named arguments are evaluated in
         * the order written; reordering them changes which bytes each field receives.
         */
        override fun read(dataReader: DataReaderLittleEndian): BolusAmountFactoryLimit =
            BolusAmountFactoryLimit(
                parameterRestrictionSetting = dataReader.readParameterRestrictionSetting(),
                maximum = dataReader.readInsulinAmountFromUInt16Centis(),
            )
    }
}
