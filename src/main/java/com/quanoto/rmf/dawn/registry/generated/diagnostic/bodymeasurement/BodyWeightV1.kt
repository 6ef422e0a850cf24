package com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement

import serialization.EncodedSerializer
import app.serialization.TypeCodec

/**
 * Code 500 matches BodyWeightEncodedDataSerializer.code; changing one alone splits them.
 */
public val BodyWeightV1EncodedDataSerializer: EncodedSerializer<BodyWeight> = TypeCodec(
    type = BodyWeight::class,
    code = 500u,
    serializer = BodyWeightV1KSerializer
)
