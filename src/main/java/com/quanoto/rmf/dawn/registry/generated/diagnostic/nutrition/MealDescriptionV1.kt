package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import app.serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Code 806u must match MealDescriptionEncodedDataSerializer.code.
 */
public val MealDescriptionV1EncodedDataSerializer: EncodedDataSerializer<MealDescription> = TypeCodec(MealDescription::class,
        code = 806u, serializer = MealDescriptionV1KSerializer)
