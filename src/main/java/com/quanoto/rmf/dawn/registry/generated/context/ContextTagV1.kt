package com.quanoto.rmf.dawn.registry.generated.context

import serialization.CodecSerializer
import app.serialization.TypeCodec

/** [TypeCodec] for [ContextTag], serial version 1. */
val ContextTagV1EncodedDataSerializer: CodecSerializer<ContextTag> =
    TypeCodec(
        ContextTag::class,
        649u,
        ContextTagV1KSerializer)
