package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import app.serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Code 300u must match CarbohydratesEncodedDataSerializer.code.
 */
public val CarbohydratesV1EncodedDataSerializer: EncodedDataSerializer<Carbohydrates> = TypeCodec(Carbohydrates::class,
        code = 300u, serializer = CarbohydratesV1KSerializer)
