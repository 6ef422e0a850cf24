/*
 * Builds the version 1 codec for MealTag: a KotlinxJsonEncodedDataSerializer with type code 301
 * and version 1 that hands the value itself to MealTagV1KSerializer. MealTagEncodedDataSerializer
 * routes both serialization and version 1 decoding through it.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealTagV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

internal val mealTagV1EncodedDataSerializer: EncodedDataSerializer<MealTag> =
    KotlinxJsonEncodedDataSerializer<MealTag>(
    type = MealTag::class,
    code = EncodedTypeCode(301),
    version = com.quanoto.rmf.dawn.serialization.EncodedTypeVersion(1u),
    serializer = MealTagV1KSerializer,
)
