/*
 * Routes HbA1c to and from EncodedData under type code 110. Decoding accepts only stored version 1
 * and hands it to HbA1cV1EncodedDataSerializer; any other version throws
 * UnknownEncodedTypeVersionException carrying this code and the version. Encoding always uses that
 * same V1 serializer, whatever version was read.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1cV1EncodedDataSerializer

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

internal object HbA1cEncodedDataSerializer : EncodedDataSerializer<HbA1c> {

    override val type = HbA1c::class
    override val code = EncodedTypeCode(110)

    override fun deserialize(data: EncodedData): HbA1c = when (data.version.toInt()) {
        1 -> HbA1cV1EncodedDataSerializer.deserialize(data)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override fun serialize(o: HbA1c) = HbA1cV1EncodedDataSerializer.serialize(o)
}
