/*
 * Dispatches BodyWeight decoding by the stored version number and always encodes with version 1,
 * so version 1 is the only format read or written.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

/**
 * Encoded data serializer that handles all versions of [BodyWeight].
 */
public object BodyWeightEncodedDataSerializer : EncodedDataSerializer<BodyWeight> {

    override val type: KClass<BodyWeight> = BodyWeight::class

    /**
     * Must equal the code 500 given to BodyWeightV1EncodedDataSerializer.
     */
    override val code: UShort = 500u

    override val sealedTypes: List<KClass<*>>
        get() = emptyList()

    @Suppress("UnsignedNumber")
    override fun deserialize(data: EncodedData): BodyWeight {
        // Any version other than 1, for example 2, throws UnknownEncodedTypeVersionException
        // carrying this code and the stored version.
        when (data.version.toInt()) {
            1 -> return BodyWeightV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: BodyWeight): EncodedData {
        return BodyWeightV1EncodedDataSerializer.serialize(value)
    }

}
