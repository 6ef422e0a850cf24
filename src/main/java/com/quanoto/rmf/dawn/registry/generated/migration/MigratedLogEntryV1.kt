package com.quanoto.rmf.dawn.registry.generated.migration

import serialization.Codec
import app.serialization.TypeCodec

/**
 * Binds code 578 to the V1 serializer; must equal MigratedLogEntryEncodedDataSerializer.code.
 */
@Suppress("unused")
val MigratedLogEntryV1EncodedDataSerializer: Codec = TypeCodec(MigratedLogEntry::class, code = 578, serializer = MigratedLogEntryV1KSerializer)
