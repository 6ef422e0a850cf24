/*
 * Builds the version 1 codec for MealImage: a KotlinxJsonEncodedDataSerializer tagged with type
 * code 302 and version 1. It hands the value's own shape to MealImageV1KSerializer.
 * MealImageEncodedDataSerializer sends every serialize call and each version 1 decode through it.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImageV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

internal val mealImageV1EncodedDataSerializer: EncodedDataSerializer<MealImage> =
    KotlinxJsonEncodedDataSerializer<MealImage>(
    type = MealImage::class,
    code = EncodedTypeCode(302),
    version = com.quanoto.rmf.dawn.serialization.EncodedTypeVersion(1u),
    serializer = MealImageV1KSerializer,
)
