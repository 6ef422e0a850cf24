/*
 * Defines the version-1 BodyWeight serializer, pairing the BodyWeight class with type code 500,
 * version 1 and BodyWeightV1KSerializer for JSON encoding.
 */
package com.meldalio.dawn.registry.generated.diagnostic.bodymeasurement

import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeightV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 500 must match BodyWeightEncodedDataSerializer.code, and version 1u is the only version its
 * deserialize routes here.
 */
public val BodyWeightV1EncodedDataSerializer: EncodedDataSerializer<BodyWeight> = KotlinxJsonEncodedDataSerializer(
    BodyWeight::class,
    EncodedTypeCode(500),
    EncodedTypeVersion(1u),
    BodyWeightV1KSerializer
)
