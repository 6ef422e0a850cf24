/*
 * Builds the version 1 encoder for Ketones from the Ketones class, type code 111, version 1 and
 * KetonesV1KSerializer, which does the conversion.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer


public val KetonesV1EncodedDataSerializer : EncodedDataSerializer<Ketones> = KotlinxJsonEncodedDataSerializer(
    Ketones::class,
    EncodedTypeCode(111),
    EncodedTypeVersion(1u),
    KetonesV1KSerializer
)
