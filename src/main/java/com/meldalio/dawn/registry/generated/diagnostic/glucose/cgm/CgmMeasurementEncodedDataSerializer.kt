/*
 * Acts as the single CgmMeasurement serializer for type code 100. serialize always writes through
 * the version 1 serializer, and deserialize picks a serializer by the version stored in the data,
 * so each new version needs its own branch here.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurementV1EncodedDataSerializer

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import kotlin.reflect.KClass

public object CgmMeasurementEncodedDataSerializer : EncodedDataSerializer<CgmMeasurement> {
    override val `type`: KClass<CgmMeasurement> = CgmMeasurement::class

    override val code: EncodedTypeCode = EncodedTypeCode(100)

    override fun serialize(value: CgmMeasurement): EncodedData {
        return CgmMeasurementV1EncodedDataSerializer.serialize(value)
    }

    override fun deserialize(data: EncodedData): CgmMeasurement {
        return when (data.version) {
            // Any version other than 1 throws UnknownEncodedTypeVersionException carrying code 100
            // and the unknown version, and nothing is decoded.
            EncodedTypeVersion(1u) -> CgmMeasurementV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }
}
