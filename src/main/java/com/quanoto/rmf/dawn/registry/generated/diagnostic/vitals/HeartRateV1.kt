package com.quanoto.rmf.dawn.registry.generated.diagnostic.vitals

import app.serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Code 422 must match HeartRateEncodedDataSerializer.code for this type.
 */
val HeartRateV1EncodedDataSerializer: EncodedDataSerializer<HeartRate> = TypeCodec(HeartRate::class, 422u, HeartRateV1KSerializer)
