package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import serialization.EncodedSerializer
import app.serialization.TypeCodec

/**
 * Binds Steps to type code 123 through the version 1 serializer.
 */
public val StepsV1EncodedDataSerializer: EncodedSerializer<Steps> = TypeCodec(
    type = Steps::class,
    code = 123u,
    serializer = StepsV1KSerializer
)
