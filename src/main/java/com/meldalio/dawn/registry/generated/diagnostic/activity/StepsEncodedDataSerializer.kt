/*
 * Versioned entry point for Steps. deserialize reads the version stored in the incoming data and
 * routes version 1 to StepsV1EncodedDataSerializer, while serialize always writes through that
 * same version-1 serializer.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object StepsEncodedDataSerializer : EncodedDataSerializer<Steps> {
    override val type: KClass<Steps> = Steps::class
    /**
     * Must equal the code 123 given to StepsV1EncodedDataSerializer.
     */
    override val code: EncodedTypeCode = EncodedTypeCode(123)

    // Only version 1 of the encoding is known
    override fun deserialize(data: EncodedData): Steps = when (data.version.toInt()) {
        // Any other version, such as 2 or 0, throws UnknownEncodedTypeVersionException carrying
        // code 123 and that version.
        1 -> StepsV1EncodedDataSerializer.deserialize(data)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    /**
     * New data is always written as version 1, so it reads back through the branch above.
     */
    override fun serialize(typedData: Steps): EncodedData = StepsV1EncodedDataSerializer.serialize(typedData)
}
