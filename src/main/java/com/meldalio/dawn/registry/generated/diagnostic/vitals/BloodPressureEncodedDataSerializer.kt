/*
 * Converts BloodPressure values to and from encoded data under type code 421. Decoding picks a
 * serializer from the version stored in the data, while encoding always writes version 1 through
 * the V1 serializer.
 */
package com.meldalio.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

public object BloodPressureEncodedDataSerializer: EncodedDataSerializer<BloodPressure> {
    override val type = BloodPressure::class
    override val code: EncodedTypeCode = EncodedTypeCode(421)

    override fun deserialize(data: EncodedData): BloodPressure {
        // Only version 1 is known; a record tagged 2 throws UnknownEncodedTypeVersionException
        // carrying the code and the version.
        return when (data.version.value.toUInt().toInt()) {
            1 -> BloodPressureV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: BloodPressure): EncodedData {
        return BloodPressureV1EncodedDataSerializer.serialize(value)
    }
}
