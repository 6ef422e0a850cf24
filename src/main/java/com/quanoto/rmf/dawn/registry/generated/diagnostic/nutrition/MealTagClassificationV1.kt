/*
 * Declares the version 1 encoded-data serializer for MealTagClassification, pairing type code 417
 * and version 1 with MealTagClassificationV1KSerializer for the field layout.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * This code repeats the 417 in MealTagClassificationEncodedDataSerializer rather than sharing it,
 * so keep the two equal when editing either one.
 */
val MealTagClassificationV1EncodedDataSerializer: EncodedDataSerializer<MealTagClassification> = KotlinxJsonEncodedDataSerializer(
    MealTagClassification::class,
    EncodedTypeCode(417),
    EncodedTypeVersion(1u),
    MealTagClassificationV1KSerializer
)
