/*
 * Acts as the single CgmCommunicationInterval serializer for type code 262 by handing work to
 * versioned serializers. serialize always writes through the version 1 serializer, and deserialize
 * picks a serializer by the version stored in the incoming data.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationInterval

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationIntervalV1EncodedDataSerializer

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import kotlin.reflect.KClass

public object CgmCommunicationIntervalEncodedDataSerializer : EncodedDataSerializer<CgmCommunicationInterval> {
    override val `type`: KClass<CgmCommunicationInterval> = CgmCommunicationInterval::class

    /**
     * Matches the code given to CgmCommunicationIntervalV1EncodedDataSerializer, which is also
     * 262.
     */
    override val code: EncodedTypeCode = EncodedTypeCode(262)

    override fun serialize(value: CgmCommunicationInterval): EncodedData {
        return CgmCommunicationIntervalV1EncodedDataSerializer.serialize(value)
    }

    override fun deserialize(data: EncodedData): CgmCommunicationInterval {
        // Version 1 is the only known version. Data carrying any other version, for example 2,
        // throws UnknownEncodedTypeVersionException with code 262 and that version.
        return when (data.version) {
            EncodedTypeVersion(1u) -> CgmCommunicationIntervalV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }
}
