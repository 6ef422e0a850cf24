package com.quanoto.rmf.dawn.registry.generated.context.healthconnect

import codec.DataCodec
import codec.TypedCodec

/**
 * Type code 223 must equal HealthConnectExtraEncodedDataSerializer.code.
 */
internal val HealthConnectExtraV1EncodedDataSerializer: TypedCodec<HealthConnectExtra> =
    DataCodec(HealthConnectExtra::class, 223, HealthConnectExtraV1KSerializer)
