/*
 * Declares the version 1 encoded-data serializer for MealTag, tying the enum class to type code
 * 301 and version 1 through MealTagV1KSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val MealTagV1EncodedDataSerializer: EncodedDataSerializer<MealTag> = KotlinxJsonEncodedDataSerializer(
    MealTag::class,
    EncodedTypeCode(301),
    EncodedTypeVersion(1u),
    MealTagV1KSerializer
)
