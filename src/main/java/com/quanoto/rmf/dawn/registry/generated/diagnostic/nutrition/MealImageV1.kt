/*
 * Declares the version 1 encoded-data serializer for MealImage, combining its class, type code
 * 302, version 1 and MealImageV1KSerializer, which defines the field layout.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val MealImageV1EncodedDataSerializer: EncodedDataSerializer<MealImage> = KotlinxJsonEncodedDataSerializer(
    MealImage::class,
    EncodedTypeCode(302),
    EncodedTypeVersion(1u),
    MealImageV1KSerializer
)
