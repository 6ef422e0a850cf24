/*
 * Converts HeartRate values to and from encoded data under type code 422. Decoding dispatches on
 * the stored version, and encoding always emits version 1.
 */
package com.meldalio.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

public object HeartRateEncodedDataSerializer: EncodedDataSerializer<HeartRate> {
    override val type = HeartRate::class
    override val code: EncodedTypeCode = EncodedTypeCode(422)

    override fun deserialize(data: EncodedData): HeartRate {
        // A version of 1 goes to the V1 serializer; any other value, such as 2, throws
        // UnknownEncodedTypeVersionException.
        return when (data.version.value.toUInt().toInt()) {
            1 -> HeartRateV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: HeartRate): EncodedData {
        return HeartRateV1EncodedDataSerializer.serialize(value)
    }
}
