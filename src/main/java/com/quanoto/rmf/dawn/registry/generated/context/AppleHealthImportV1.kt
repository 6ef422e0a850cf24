package com.quanoto.rmf.dawn.registry.generated.context

import serialization.CodecSerializer
import app.serialization.TypeCodec

/** [TypeCodec] for [AppleHealthImport], serial version 1. */
val AppleHealthImportV1EncodedDataSerializer: CodecSerializer<AppleHealthImport> =
    TypeCodec(
        AppleHealthImport::class,
        666u,
        AppleHealthImportV1KSerializer)
