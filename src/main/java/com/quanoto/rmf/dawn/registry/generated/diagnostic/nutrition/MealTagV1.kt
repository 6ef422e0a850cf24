package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import serialization.Codec
import app.serialization.TypeCodec

/**
 * Binds MealTag to code 301, matching MealTagEncodedDataSerializer.code.
 */
val MealTagV1EncodedDataSerializer: Codec<MealTag> = TypeCodec(
    type = MealTag::class,
    code = 301u,
    serializer = MealTagV1KSerializer
)
