package com.quanoto.rmf.dawn.registry.generated.context.device

import serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Binds code 319 to the V1 serializer. The dispatcher's code must stay the same value.
 */
val DevicePairingV1EncodedDataSerializer: EncodedDataSerializer<DevicePairing> =
    TypeCodec(type = DevicePairing::class, code = 319u, serializer = DevicePairingV1KSerializer)
