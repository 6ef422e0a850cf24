/*
 * Builds the version 1 serializer for Steps by pairing type code 123 and version 1 with
 * StepsV1KSerializer inside the KotlinxJsonEncodedDataSerializer wrapper.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public val StepsV1EncodedDataSerializer: EncodedDataSerializer<Steps> = KotlinxJsonEncodedDataSerializer(
    Steps::class,
    EncodedTypeCode(123),
    EncodedTypeVersion(1u),
    StepsV1KSerializer
)
