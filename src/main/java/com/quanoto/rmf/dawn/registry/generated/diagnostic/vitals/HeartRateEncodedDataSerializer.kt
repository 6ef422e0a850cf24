/*
 * Routes heart rate values to and from encoded data under type code 422: writing always uses
 * version 1, and reading dispatches on the data's version.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

object HeartRateEncodedDataSerializer : EncodedDataSerializer<HeartRate> {
    override val type: KClass<HeartRate> = HeartRate::class
    /**
     * Must match the EncodedTypeCode(422) given to the version 1 serializer.
     */
    override val code: UShort = 422u
    override val sealedTypes: List<KClass<out HeartRate>> = emptyList()

    override fun deserialize(data: EncodedData): HeartRate {
        // Only encoding version 1 is known
        return when (data.version.toUByte().toInt()) {
            1 -> HeartRateV1EncodedDataSerializer.deserialize(data)

            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: HeartRate): EncodedData {
        return HeartRateV1EncodedDataSerializer.serialize(value)
    }
}
