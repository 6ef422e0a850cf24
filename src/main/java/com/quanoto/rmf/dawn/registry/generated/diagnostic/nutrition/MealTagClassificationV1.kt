package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import serialization.Codec
import app.serialization.TypeCodec

/**
 * Binds MealTagClassification to code 417, the same code
 * MealTagClassificationEncodedDataSerializer reports.
 */
val MealTagClassificationV1EncodedDataSerializer: Codec<MealTagClassification> = TypeCodec(
    type = MealTagClassification::class,
    code = 417u,
    serializer = MealTagClassificationV1KSerializer
)
