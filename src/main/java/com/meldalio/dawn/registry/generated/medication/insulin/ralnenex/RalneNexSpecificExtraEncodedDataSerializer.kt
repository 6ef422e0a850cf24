/*
 * Decodes stored RalneNexSpecificExtra data by choosing a reader from its version number, and
 * always encodes with the version 1 serializer under type code 219.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.ralnenex

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

object RalneNexSpecificExtraEncodedDataSerializer : EncodedDataSerializer<RalneNexSpecificExtra> {

    override val type = RalneNexSpecificExtra::class
    override val code = EncodedTypeCode(219)

    /**
     * The version is turned into an Int, and only 1 is accepted. Any other value throws
     * UnknownEncodedTypeVersionException, which carries this code and the version that was read.
     */
    override fun deserialize(data: EncodedData): RalneNexSpecificExtra =
        when (data.version.toInt()) {
            1 -> {
                RalneNexSpecificExtraV1EncodedDataSerializer.deserialize(data)
            }

            else -> throw UnknownEncodedTypeVersionException(
                code = code,
                version = data.version
            )
        }

    /**
     * Output is always written as version 1, so anything serialized here is read back through the
     * 1 branch of deserialize.
     */
    override fun serialize(
        value: RalneNexSpecificExtra
    ): EncodedData = RalneNexSpecificExtraV1EncodedDataSerializer.serialize(value)
}
