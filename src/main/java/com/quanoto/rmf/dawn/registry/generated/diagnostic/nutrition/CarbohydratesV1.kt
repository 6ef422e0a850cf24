/*
 * Defines the version 1 encoder for Carbohydrates as a KotlinxJsonEncodedDataSerializer tagged
 * with type code 300 and version 1, and leaves the payload shape to CarbohydratesV1KSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public val CarbohydratesV1EncodedDataSerializer: EncodedDataSerializer<Carbohydrates> = KotlinxJsonEncodedDataSerializer(
    Carbohydrates::class,
    EncodedTypeCode(300),
    EncodedTypeVersion(1u),
    CarbohydratesV1KSerializer
)
