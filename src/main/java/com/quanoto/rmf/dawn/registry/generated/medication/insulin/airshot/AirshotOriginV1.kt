package com.quanoto.rmf.dawn.registry.generated.medication.insulin.airshot

import serialization.Codec
import app.serialization.TypeCodec

/**
 * AirshotOrigin type codec.
 * 
 */
public val AirshotOriginV1EncodedDataSerializer: Codec = TypeCodec(
  type = AirshotOrigin::class,
  code = 239,
  serializer = AirshotOriginV1KSerializer
)
