package com.quanoto.rmf.dawn.registry.generated.context.device

import codec.DataCodec
import codec.TypedCodec

public val DevicePairingV1EncodedDataSerializer: TypedCodec<DevicePairing> = DataCodec(
    type = DevicePairing::class,
    code = 319u,
    kSerializer = DevicePairingV1KSerializer
)
