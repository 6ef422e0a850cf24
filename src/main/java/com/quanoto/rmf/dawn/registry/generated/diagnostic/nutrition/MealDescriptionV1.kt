/*
 * Defines the version 1 encoder for MealDescription as a KotlinxJsonEncodedDataSerializer tagged
 * with type code 806 and version 1, and uses MealDescriptionV1KSerializer for the payload.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public val MealDescriptionV1EncodedDataSerializer: EncodedDataSerializer<MealDescription> = KotlinxJsonEncodedDataSerializer(
    MealDescription::class,
    EncodedTypeCode(806),
    EncodedTypeVersion(1u),
    MealDescriptionV1KSerializer
)
