package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import serialization.EncodedSerializer

import app.serialization.TypeCodec

/**
 * typeCode 111 must stay equal to KetonesEncodedDataSerializer.code.
 */
public val KetonesV1EncodedDataSerializer : EncodedSerializer<Ketones> = TypeCodec(
        type = Ketones::class,
        typeCode = 111,
        tSerializer = KetonesV1KSerializer
)
