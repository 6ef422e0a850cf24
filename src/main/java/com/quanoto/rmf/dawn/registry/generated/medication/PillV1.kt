package com.quanoto.rmf.dawn.registry.generated.medication

import app.serialization.EncodedSerializer
import app.serialization.TypeCodec

/**
 * Code 288 matches PillEncodedDataSerializer.code; keep both in step.
 */
public val PillV1EncodedDataSerializer: EncodedSerializer<Pill> = TypeCodec<Pill>(
    type = Pill::class,
    code = 288,
    serializer = PillV1KSerializer,
)
