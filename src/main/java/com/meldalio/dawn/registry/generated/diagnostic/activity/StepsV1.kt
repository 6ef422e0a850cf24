/*
 * Defines the version-1 Steps serializer, which pairs the Steps class with type code 123, version
 * 1 and StepsV1KSerializer for JSON encoding.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.StepsV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 123 must match StepsEncodedDataSerializer.code, and version 1u is the only version its
 * deserialize routes here.
 */
public val StepsV1EncodedDataSerializer: EncodedDataSerializer<Steps> = KotlinxJsonEncodedDataSerializer(
    Steps::class,
    EncodedTypeCode(123),
    EncodedTypeVersion(1u),
    StepsV1KSerializer
)
