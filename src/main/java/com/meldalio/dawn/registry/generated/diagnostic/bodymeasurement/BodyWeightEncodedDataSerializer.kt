/*
 * Versioned entry point for BodyWeight. deserialize reads the version stored in the incoming data
 * and sends version 1 to BodyWeightV1EncodedDataSerializer, while serialize always writes through
 * that same version-1 serializer.
 */
package com.meldalio.dawn.registry.generated.diagnostic.bodymeasurement

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object BodyWeightEncodedDataSerializer : EncodedDataSerializer<BodyWeight> {
    override val type: KClass<BodyWeight> = BodyWeight::class
    /**
     * Must equal the code 500 given to BodyWeightV1EncodedDataSerializer.
     */
    override val code: EncodedTypeCode = EncodedTypeCode(500)

    // Only version 1 of the encoding is known
    override fun deserialize(data: EncodedData): BodyWeight = when (data.version.toInt()) {
        // Any other version, such as 2, throws UnknownEncodedTypeVersionException carrying code
        // 500 and that version.
        1 -> BodyWeightV1EncodedDataSerializer.deserialize(data)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    /**
     * New data is always written as version 1, so it reads back through the branch above.
     */
    override fun serialize(typedData: BodyWeight): EncodedData = BodyWeightV1EncodedDataSerializer.serialize(typedData)
}
