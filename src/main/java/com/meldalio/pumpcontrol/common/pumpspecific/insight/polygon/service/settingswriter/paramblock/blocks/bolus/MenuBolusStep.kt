/*
 * Models one configuration parameter block made of a restriction setting, a fixed-point value and
 * a boolean flag. Its companion object is the block's ConfigParamBlockSpec: it pairs the block id
 * with a read function that builds an instance from a little-endian reader.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.blocks.bolus

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonBoolean
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readInsulinAmountFromUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readPolygonBoolean
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlock
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.ConfigParamBlockSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.ParameterRestrictionSetting
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.paramblock.params.readParameterRestrictionSetting

data class MenuBolusStep(
    override val parameterRestrictionSetting: ParameterRestrictionSetting,
    val value: FixedPointNumber,
    val autoFunction: PolygonBoolean,
) : ConfigParamBlock {

    companion object : ConfigParamBlockSpec<MenuBolusStep> {

        override val blockId = ConfigParamBlockId(0x5237u)

        /**
         * Consumes fields strictly in sequence: the restriction setting, then the amount, then the
         * boolean. Kotlin evaluates named arguments in the order written, so reordering these
         * lines changes which bytes land in which field.
         */
        override fun read(dataReader: DataReaderLittleEndian): MenuBolusStep {
            return MenuBolusStep(
                parameterRestrictionSetting = dataReader.readParameterRestrictionSetting(),
                value = dataReader.readInsulinAmountFromUInt16Centis(),
                autoFunction = dataReader.readPolygonBoolean(),
            )
        }
    }


    /**
     * Replaces the generated data-class text so that it also shows blockId, which is not a
     * constructor property, and puts each field on its own line.
     */
    override fun toString(): String {
        return "MenuBolusStep(" +
            "blockId=$blockId,\n" +
            "parameterRestrictionSetting=$parameterRestrictionSetting,\n" +
            "value=$value,\n" +
            "autoFunction=$autoFunction" +
            ")"
    }

}
