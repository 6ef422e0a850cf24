/*
 * Dispatches encoding and decoding of AirshotOrigin values by format version. Serializing always
 * writes version 1 through the V1 serializer. Deserializing reads the version stored in the
 * encoded data and routes version 1 to that same serializer.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object AirshotOriginEncodedDataSerializer: EncodedDataSerializer<AirshotOrigin> {
    public override val type: KClass<AirshotOrigin> = AirshotOrigin::class
    public override val code: EncodedTypeCode = EncodedTypeCode(239)
    public override fun serialize(value: AirshotOrigin): EncodedData =
        AirshotOriginV1EncodedDataSerializer.serialize(value)

    /**
     * Any other version throws UnknownEncodedTypeVersionException carrying this type code and the
     * version that was read.
     */
    public override fun deserialize(data: EncodedData): AirshotOrigin = when (data.version.toInt()) {
        1 -> AirshotOriginV1EncodedDataSerializer.deserialize(data)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }
}
