/*
 * Maps CgmSessionData to encoded type code 277. Writes always go through the version 1 serializer,
 * while reads pick a serializer by the version stored in the data.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

object CgmSessionDataEncodedDataSerializer : EncodedDataSerializer<CgmSessionData> {

    override val type = CgmSessionData::class

    override val code = EncodedTypeCode(277)

    override fun serialize(value: CgmSessionData): EncodedData {
        return cgmSessionDataV1EncodedDataSerializer.serialize(value)
    }

    override fun deserialize(data: EncodedData): CgmSessionData {
        // The stored version is widened to Int for the match. Any value other than 1, such as 2,
        // throws UnknownEncodedTypeVersionException carrying code 277 and version 2.
        return when (data.version.value.toInt()) {
            1 -> cgmSessionDataV1EncodedDataSerializer.deserialize(data)
            else ->
                throw UnknownEncodedTypeVersionException(
                    code = code,
                    version = data.version,
                )
        }
    }
}
