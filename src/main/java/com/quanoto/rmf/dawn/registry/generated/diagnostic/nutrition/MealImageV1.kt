package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import serialization.Codec
import app.serialization.TypeCodec

/**
 * Binds MealImage to type code 302, distinct from MealTag's 301 and MealTagClassification's 417.
 */
val MealImageV1EncodedDataSerializer: Codec<MealImage> = TypeCodec(
    type = MealImage::class,
    code = 302u,
    serializer = MealImageV1KSerializer
)
