package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import serialization.EncodedSerializer

import app.serialization.TypeCodec

/**
 * typeCode 110 must stay equal to HbA1cEncodedDataSerializer.code.
 */
public val HbA1cV1EncodedDataSerializer : EncodedSerializer<HbA1c> = TypeCodec(
        type = HbA1c::class,
        typeCode = 110,
        tSerializer = HbA1cV1KSerializer
)
