/*
 * Assembles the version 1 BodyWeight serializer from type code 500, version 1 and
 * BodyWeightV1KSerializer; BodyWeightEncodedDataSerializer delegates all version 1 work here.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public val BodyWeightV1EncodedDataSerializer: EncodedDataSerializer<BodyWeight> = KotlinxJsonEncodedDataSerializer(
    BodyWeight::class,
    EncodedTypeCode(500),
    EncodedTypeVersion(1u),
    BodyWeightV1KSerializer
)
